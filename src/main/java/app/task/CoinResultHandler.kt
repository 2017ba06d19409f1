/*
 * A three-argument callback that copies the amount, code and times it receives into shared Ref
 * holders, so that code holding the same holders can read them later.
 */
package app.task

import kotlin.jvm.internal.Ref

class CoinResultHandler(
    private val amount: Ref.DoubleRef,
    private val code: Ref.ObjectRef<String>,
    private val count: Ref.IntRef
) : Function3<Double, String, Int, Unit> {
    override fun invoke(amount: Double, code: String, times: Int) {
        this.amount.element = amount
        this.code.element = code
        this.count.element = times
    }
}
