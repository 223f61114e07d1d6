/*
 * Shows the merged ticket list filtered by search text from the shared main view model, and opens
 * a detail dialog when a ticket is tapped. SearchUpdated events are relayed into a
 * BehaviorProcessor that drives the search use case, and each result replaces the adapter contents
 * and fades a not-found hint in or out. Injection happens in onCreate, while subscriptions and the
 * recognition flag are set in onViewCreated and undone in onDestroyView.
 */
package ru.zenvifen.main_feature.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.zenvifen.main_feature.R
import ru.zenvifen.main_feature.SharedMainViewModel
import ru.zenvifen.usecases.GetMergedTicketsUseCase
import ru.zenvifen.usecases.GetUserUseCase
import ru.zenvifen.usecases.RecognizeControlUseCase

class TicketsFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var getMergedTicketsUseCase: GetMergedTicketsUseCase

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var recognizeControlUseCase: RecognizeControlUseCase

    @Inject
    lateinit var sharedMainViewModel: SharedMainViewModel

    private val disposable = CompositeDisposable()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before any later
        // lifecycle call reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tickets_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val notFoundHint = view.findViewById<View>(R.id.notFoundHint)
        val ticketsList = view.findViewById<RecyclerView>(R.id.ticketsList)
        ticketsList.layoutManager = LinearLayoutManager(context)
        // Both non-null assertions throw if the fragment is detached or no user is returned; a
        // tapped ticket opens TicketInfoFragment by its id under the tag "ticketInfo".
        val adapter = TicketsAdapter(context!!, getUserUseCase.getUser()!!, {
            TicketInfoFragment.newInstance(it.id).show(childFragmentManager, "ticketInfo")
        })
        ticketsList.adapter = adapter
        // The seed value means search gets a query at once, before any SearchUpdated event, and
        // always works on the latest text.
        val processor = BehaviorProcessor.createDefault("")
        // Added to the disposable, so it ends when the view is destroyed.
        disposable.add(sharedMainViewModel.uiEvents.ofType(SharedMainViewModel.UIEvent.SearchUpdated::class.java).map { it.text }
            .subscribe(processor::onNext, processor::onError, processor::onComplete))
        // Search runs on the io scheduler, but results are observed on the main thread because the
        // adapter and hint views are touched there.
        disposable.add(
            getMergedTicketsUseCase.search(processor).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    adapter.tickets.clear()
                    adapter.tickets.addAll(it)
                    adapter.notifyDataSetChanged()
                    notFoundHint.clearAnimation()
                    // An empty result fades the hint in over 200 ms and makes it visible at the
                    // start; otherwise it fades out and becomes GONE only at the end, so it stops
                    // taking layout space once hidden.
                    if (it.isEmpty()) {
                        notFoundHint.animate().setDuration(200).alpha(1f).withStartAction {
                            notFoundHint.visibility = View.VISIBLE
                        }.start()
                    } else {
                        notFoundHint.animate().setDuration(200).alpha(0f).withEndAction {
                            notFoundHint.visibility = View.GONE
                        }.start()
                    }
                }
        )
        // Paired with setRecognizing(false) in onDestroyView, so recognition stays paused only
        // while this view exists.
        recognizeControlUseCase.setRecognizing(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recognizeControlUseCase.setRecognizing(false)
        // clear rather than dispose keeps the same CompositeDisposable usable if onViewCreated
        // runs again for this fragment instance.
        disposable.clear()
    }
}
