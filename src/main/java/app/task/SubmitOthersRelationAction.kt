/*
 * Submits a task_for_others sign relation built from optional text values, with
 * SignBalanceHandler.INSTANCE as the handler.
 */
package app.task

import app.component.registry.ComponentLocator
import app.coin.task.SignRelationView

class SubmitOthersRelationAction(
    private val amountText: String?,
    private val remark: String?
) : Function0<Unit> {
    override fun invoke() {
        ComponentLocator.getInstance(SignRelationView::class.java).submitSignRelation(
            "task_for_others",
            amountText?.toDouble() ?: 0.0,
            remark ?: "",
            SignBalanceHandler.INSTANCE
        )
    }
}
