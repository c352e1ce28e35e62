/*
 * Checks that Koin, as started by the app's own application, can build every view model and every
 * definition whose simple name ends in Repository. It reads all definitions from the scope
 * registry and resolves each from the root scope. Each resolution gets the parameters that
 * screenParameters picks by simple class name, and classes it does not list get none. Failures are
 * collected as text, so one run lists every broken definition instead of stopping at the first.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.SelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectMemberViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.isViewModel
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime
import kotlin.reflect.KClass

/**
 * The app's own start (AppMain, the manifest's application) loads AppModules.modules into Koin.
 * Every view model and repository defined there must be creatable with what its screen passes.
 */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {

    @After
    fun tearDown() {
        stopKoin() // AppMain starts Koin again for the next test's application
    }

    // What the screens hand over with parametersOf, by view model; the others take none.
    private fun screenParameters(name: String?): DefinitionParameters = when (name) {
        "ClassDetailSearchViewModel", "SurveyExplainViewModel", "SurveyParticipateViewModel",
        "SurveyRespondentListViewModel", "ReservationHitalkListViewModel", "ClassBoardSettingViewModel" -> parametersOf("1")
        "ClassBoardSettingDetailViewModel" -> parametersOf("1", "2")
        "SurveyAppliedDetailViewModel" -> parametersOf("1", "student", "class")
        "MySurveyListViewModel" -> parametersOf("1", SurveyType.values().first(), SurveyStatus.values().first())
        "ReadConfirmationViewModel" -> parametersOf("/clazzes/1", "/posts/2", PushTarget.values().first())
        "MealAppWidgetViewModel" -> parametersOf(RuntimeEnvironment.getApplication())
        "ReservationHitalkViewModel" -> parametersOf(LocalDateTime.now())
        "SelectMemberViewModel" -> parametersOf(SelectMemberActivity.Type.HiTalkBundleMessage(classId = "1", messageType = SelectMemberActivity.Type.HiTalkBundleMessage.MessageType.BUNDLE))
        "ShareSelectMemberViewModel" -> parametersOf(ShareSelectMemberViewModel.Type.values().first())
        else -> parametersOf()
    }

    @OptIn(KoinInternal::class)
    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyViewModelAndRepositoryResolves() {
        // GlobalContext holds the Koin instance the application started; the test loads no module
        // itself.
        val koin = GlobalContext.get()
        // Definitions of every scope are flattened into one list. A null simple name counts as
        // empty, so it never matches the Repository suffix.
        val definitions = koin.scopeRegistry.scopeDefinitions.values.flatMap { it.definitions }
            .filter { it.isViewModel() || it.primaryType.simpleName.orEmpty().endsWith("Repository") }
        // This lower bound fails the test if the filter or registry matches almost nothing, which
        // would otherwise let an empty failure list pass.
        assertTrue("AppModules defines no view model or repository", definitions.size > 50)

        // Each failure becomes the class name plus the innermost cause, found by following cause
        // links to the last one, since Koin wraps the exception thrown while creating an instance.
        val failures = definitions.mapNotNull { definition ->
            val name = definition.primaryType.simpleName
            // runCatching turns each resolution error into a value, so one failing definition does
            // not stop the others from being tried.
            runCatching {
                // The cast to KClass<Any> lets get accept any primary type, the qualifier keeps
                // named definitions apart, and the lambda supplies what that screen passes.
                koin.scopeRegistry.rootScope.get(definition.primaryType as KClass<Any>, definition.qualifier) { screenParameters(name) }
            }.exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // Comparing with an empty list puts every failure line into the assertion message.
        assertEquals(emptyList<String>(), failures)
    }
}
