package app.inbox

internal object ConstantFalseFunction : Function0<Boolean> {

    override fun invoke(): Boolean = false

}
