/*
 * Wires the app's API service, user controller and tickets controller by hand from AppModule, with
 * no activity or UI. It checks the login replies from the stub server and that a ticket update
 * fills the local database.
 */
package ru.zenvifen.api

import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.zenvifen.AppTest
import ru.zenvifen.checkin.di.AppModule
import ru.zenvifen.domain.TicketsController

class ApiTest : AppTest() {

    @Test
    fun theAppsClassesLogInAndLoadTicketsFromTheStubServer() {
        val module = AppModule()
        val api = module.provideApiService(module.provideEndpointProvider(app))
        val users = module.provideUserDataController(api, module.provideUserDataHolder(app))
        val tickets = module.provideTicketsController(api, users, module.provideMainDB(app), app)

        // An unknown code comes back as ApiResult.Error with "invalid_code", both through the user
        // controller and through the raw tickets call.
        assertEquals(ApiResult.Error("invalid_code"), users.login("NOSUCHCODE").blockingGet())
        assertEquals(ApiResult.Error("invalid_code"), api.allTicketsTill("NOSUCHCODE", 0, 0).blockingGet())
        val login = users.login("DEMO2026").blockingGet() as ApiResult.Success
        assertEquals("Main entrance", login.data.codeInfo.codeName)
        assertEquals(3, login.data.ticketTypes.size)
        // This is a second holder built from the same context, so the code it returns must have
        // been persisted, not only kept in memory.
        assertEquals("DEMO2026", module.provideUserDataHolder(app).getPersistent()!!.codeValue)

        // The update runs on the io scheduler and is awaited with blockingGet. rows then reads the
        // tickets table straight from the database file.
        val update = tickets.update(true).subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(TicketsController.UpdateResult.Success, update)
        assertEquals(6, rows("tickets").size)
    }
}
