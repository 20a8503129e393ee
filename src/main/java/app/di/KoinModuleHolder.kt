package app.di

import U7.a

object KoinModuleHolder {

    @JvmField
    val module: U7.a_2 = U7.a_2().apply {
        // This is the only definition. Kind 18 builds O5.e_2 once, as a Singleton.
        a(S7.d_2(Q7.a_2(X7.a_2.c, O5.e_2::class, DefinitionFactory(18), Q7.b_2.Singleton)))
    }
}
