/*
 * Reports a task_spec_rewards sign status through the located SignRelationView, with
 * SignCoinHandler.INSTANCE as the handler.
 */
package app.task

import app.component.registry.ComponentLocator
import app.coin.task.SignRelationView
import kotlin.jvm.internal.Ref

class ReportSpecRewardsAction(
    private val amount: Ref.FloatRef
) : Function0<Unit> {
    override fun invoke() {
        // toInt truncates toward zero, so 2.9 is sent as 2.
        ComponentLocator.getInstance(SignRelationView::class.java)
            .reportSignStatus("task_spec_rewards", amount.element.toInt(), SignCoinHandler.INSTANCE)
    }
}
