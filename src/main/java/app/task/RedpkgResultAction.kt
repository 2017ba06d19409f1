/*
 * Logs that the red-packet result was shown, then submits a sign relation through the located
 * SignRelationView, using amount and code from shared Ref holders that other code fills in.
 */
package app.task

import analytics.events.EventLogger
import app.component.registry.ComponentLocator
import app.coin.task.SignRelationView
import com.weldeza.bridge.coin.SignRelationTaskBean
import kotlin.jvm.internal.Ref

class RedpkgResultAction(
    private val days: Ref.IntRef,
    private val fragment: HomeCoinFragment,
    private val amount: Ref.DoubleRef,
    private val code: Ref.ObjectRef<String>
) : Function0<Unit> {
    override fun invoke() {
        EventLogger.logEventWithLongs("home_redpkg_result_show")
        ComponentLocator.getInstance(SignRelationView::class.java)
            .submitSignRelation(
                if (days.element > fragment.claimedCount) "task_7days" else "task_for_others",
                amount.element,
                code.element,
                if (days.element > fragment.claimedCount) SignTaskAction(fragment, days) else SignRelationAction(fragment)
            )
    }
}
