package ru.zenvifen.domain.db.tickets

/**
 * Named by TicketEntity; TicketDao_Impl stores the ticket's fields in columns of their own, so no
 * conversion is called.
 */
class TicketTypeConverters
