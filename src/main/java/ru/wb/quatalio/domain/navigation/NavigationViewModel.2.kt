/*
 * Keeps a map of named back stacks of NavRouts, applies navigation intents to it, and publishes a
 * Guide derived from the map as view state. Intents enter through reducer and go to navigate,
 * searchNavigate, obtainBack or setBackStacks. Each of these edits mBackStacks and then, unless it
 * is part of a batch, calls updateRoute to recompute the guide and isPossibleBack and to mirror
 * the route into SessionStore. After every state update, view models whose state keys are no
 * longer on any stack are deleted. While the screen is visible, device size changes update
 * screenType and can prune unrelated stacks.
 */
package ru.wb.quatalio.domain.navigation

import io.github.aakira.napier.Napier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.stores.SessionStore
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.domain.useCases.changeFlashState
import ru.wb.quatalio.domain.useCases.showToast
import ru.wb.quatalio.ui.navigation.getStartRoute

/**
 * The starting stacks come from the first source that yields a value: stacks restored by
 * processService under stateKey, then the deep link, then MAIN holding only its start route. Here
 * the initial isPossibleBack counts named stacks, whereas updateRoute later counts routes.
 */
class NavigationViewModel(
  private val deepLink: String? = null,
  services: ServicesContract,
  initBackStack: HashMap<String, List<NavRouts>> = services.processService.reinitializedBackStacks(stateKey)
    ?: deepLink?.let { deepLinkToBackStack(it) }
    ?: hashMapOf(NavigationBackStacks.MAIN.name to listOf(NavigationBackStacks.MAIN.startRoute))
) : BaseViewModel<NavigationViewState>(
  services,
  NavigationViewState(
    guide = initBackStack.toGuide(),
    screenType = screenSizeToScreenType(services.platformInfo.deviceWith.value, services.platformInfo.deviceHeight.value),
    isPossibleBack = initBackStack.size > 1
  )
) {

  private var backStackType: NavigationBackStackType? = null

  var isCanExit = false
  // This map is the single source of truth for navigation: the guide is always recomputed from it,
  // and saveState serializes it in the same shape the constructor accepts as initBackStack.
  var mBackStacks = initBackStack

  init {
    viewModelScope.launch {
      updateRoute()
    }
  }

  override fun saveState(): String {
    return Json.encodeToString(mBackStacks)
  }

  override suspend fun reducer(viewIntent: ViewIntent) =
    reducer(viewIntent, true)

  private suspend fun reducer(viewIntent: ViewIntent, isUpdate: Boolean = true) {
    when (viewIntent) {
      is NavigationViewIntents.Navigate -> navigate(viewIntent, isUpdate)
      is NavigationViewIntents.MultiNavigate -> {
        // Child intents run with isUpdate false, so a whole batch, including any nested
        // MultiNavigate, produces a single updateRoute at the end.
        viewIntent.intents.forEach { reducer(viewIntent = it, isUpdate = false) }
        if (isUpdate) updateRoute()
      }

      is NavigationViewIntents.SearchNavigate -> searchNavigate(viewIntent, isUpdate = isUpdate)
      is NavigationViewIntents.Back -> obtainBack(isUpdate = isUpdate)
      is NavigationViewIntents.SetBackStacks -> setBackStacks(
        viewIntent.backStacks,
        isUpdate = isUpdate,
        viewIntent.onBackStack
      )

      is NavigationViewIntents.SetBackStackType -> {
        // The stored type is published as navigationType on every later updateRoute. With a null
        // onBackStack, the whole map is replaced by MAIN holding just the type's start route.
        backStackType = viewIntent.backStackType
        setBackStacks(
          hashMapOf(NavigationBackStacks.MAIN.name to listOf(viewIntent.backStackType.getStartRoute())),
          isUpdate = isUpdate,
          viewIntent.onBackStack
        )
      }

      is NavigationViewIntents.StartDeepLink -> setBackStacks(deepLinkToBackStack(viewIntent.deepLink), isUpdate = isUpdate, onBackStack = null)

      else -> Unit
    }
  }

  override suspend fun onVisible() {
    visibleViewModelScope.launch {
      combine(services.platformInfo.deviceWith, services.platformInfo.deviceHeight) { deviceWith, deviceHeight ->
        val currentScreenType = screenSizeToScreenType(deviceWith, deviceHeight)
        // Pruning happens only on a switch into MOBILE from another type. Stacks other than the
        // current one and its parent keep their keys but become empty lists.
        if (currentScreenType == ScreenTypes.MOBILE && viewState.value.screenType != ScreenTypes.MOBILE) {
          val guide = viewState.value.guide
          mBackStacks.forEach { backStack ->
            if (backStack.key != guide.onBackStack.name && backStack.key != guide.onBackStack.parent?.name) {
              mBackStacks[backStack.key] = emptyList()
            }
          }
        }
        SessionStore.currentScreenType.value = currentScreenType
        updateState {
          it.copy(
            screenType = currentScreenType
          )
        }
      }.collectLatest {}
    }
  }

  private suspend fun searchNavigate(searchNavigate: NavigationViewIntents.SearchNavigate, isUpdate: Boolean = true) {
    val route = searchNavigate.to
    val routeType = searchNavigate.type
    val navBackStack = searchNavigate.onBackStack
    val popBackStack = searchNavigate.popBackStack
    val popInclusive = searchNavigate.inclusive

    val guide = mBackStacks.toGuide()
    // The current route may be the start route of a nested back stack
    val backStack = navBackStack ?: (NavigationBackStacks.entries.find { it.startRoute == guide.route } ?: guide.onBackStack)
    val onBackStack = mBackStacks[backStack.name].orEmpty().toMutableList()

    // Nothing changes when the current route equals one of the candidates or, for DETECT, is an
    // instance of a candidate's class.
    if (guide.route !in route && !(routeType == NavigationTypes.DETECT && route.any { it::class.isInstance(guide.route) })) {
      if (routeType == NavigationTypes.DETECT) {
        val isAlreadyExist =
          if (onBackStack.isNotEmpty()) onBackStack.any { rout -> route.any { it::class.isInstance(rout) } } else false

        // DETECT with a match pops until the top is a candidate's type. For example, [A, B, C]
        // with B's type among the candidates becomes [A, B]; with no match, the first candidate is
        // pushed.
        if (isAlreadyExist) {
          while (!route.any { it::class.isInstance(onBackStack.last()) }) {
            onBackStack.removeLast()
          }
        } else {
          route.first().let { onBackStack.add(it) }
        }
      }

      if (routeType == NavigationTypes.SINGLE_TOP) {
        // SINGLE_TOP moves the first stack entry equal to a candidate to the top, removing
        // duplicates. For example, [A, X, B] with candidate X becomes [A, B, X]; with no match,
        // the first candidate is pushed.
        val exitRoute =
          onBackStack.find { backStackRoute -> route.any { it == backStackRoute } } ?: route.first()
        onBackStack.removeAll { it == exitRoute }
        exitRoute.let { onBackStack.add(it) }
      }

      // Here popBackStack is a class tested with isInstance. Popping stops at the newest instance,
      // and inclusive also removes that instance.
      popBackStack?.let {
        if (onBackStack.any { endRoute -> it.isInstance(endRoute) }) {
          while (onBackStack.isNotEmpty() && !it.isInstance(onBackStack.last())) {
            onBackStack.removeLast()
          }
          if (popInclusive) onBackStack.removeLast()
        } else throw IllegalArgumentException("Нет такого экрана в бэкстаке")
      }

      // NEW pushes after any popping, so a pop combined with NEW replaces the screens above the
      // target.
      if (routeType == NavigationTypes.NEW) {
        route.first().let { onBackStack.add(it) }
      }

      mBackStacks[backStack.name] = onBackStack

      if (isUpdate) updateRoute()
    }
  }

  private suspend fun navigate(navigate: NavigationViewIntents.Navigate, isUpdate: Boolean = true) {
    val route = navigate.to
    val routeType = navigate.type
    val navBackStack = navigate.onBackStack
    val popBackStack = navigate.popBackStack
    val popInclusive = navigate.inclusive

    val guide = mBackStacks.toGuide()
    // The current route may be the start route of a nested back stack other than the parent one
    val backStack = navBackStack ?: (NavigationBackStacks.entries.find {
      // When the current route is the start route of a nested stack, that stack is chosen, unless
      // its parent is the current stack's parent's stack.
      it.startRoute == guide.route && it.parent != guide.parent?.onBackStack
    } ?: guide.onBackStack)
    val onBackStack = mBackStacks[backStack.name].orEmpty().toMutableList()

    // The edit also runs when the target stack differs from the current one, even if the route
    // itself is unchanged.
    if ((route != guide.route && !(routeType == NavigationTypes.DETECT && route::class.isInstance(guide.route))) || backStack != guide.onBackStack) {
      popBackStack?.let {
        // In this method popBackStack is matched against the simple class name of each route, not
        // by instance.
        if (onBackStack.any { endRoute -> it == endRoute::class.simpleName }) {
          while (onBackStack.isNotEmpty() && it != onBackStack.last()::class.simpleName) {
            onBackStack.removeLast()
          }
          if (popInclusive) onBackStack.removeLast()
        } else {
          // If the name is not in the target stack but is in MAIN, the non-empty target stack is
          // cleared instead of throwing.
          val isNextBackstackPopNavigate =
            mBackStacks[NavigationBackStacks.MAIN.name].orEmpty().any { endRoute -> it == endRoute::class.simpleName }
          when {
            onBackStack.isNotEmpty() && isNextBackstackPopNavigate -> onBackStack.clear()
            else -> throw IllegalArgumentException("Нет такого экрана в бэкстаке")
          }
        }
      } ?: run {
        // Without popBackStack, inclusive drops the current top, so inclusive with NEW replaces
        // the top screen.
        if (popInclusive) onBackStack.removeLast()
      }

      if (routeType == NavigationTypes.DETECT) {
        if (onBackStack.any { route::class.isInstance(it) }) {
          // This loop always finds a match, because the check above confirms that one exists in
          // the stack.
          while (!route::class.isInstance(onBackStack.last())) {
            onBackStack.removeLast()
          }
        } else {
          route.let { onBackStack.add(it) }
        }
      }

      if (routeType == NavigationTypes.SINGLE_TOP) {
        onBackStack.removeAll { it == route }
        route.let { onBackStack.add(it) }
      }

      if (routeType == NavigationTypes.NEW) {
        route.let { onBackStack.add(it) }
      }

      mBackStacks[backStack.name] = onBackStack

      if (isUpdate) updateRoute()
    }
  }

  private suspend fun obtainBack(isUpdate: Boolean = true) {
    val guide = mBackStacks.toGuide()

    // The flash is switched off first, with a 300 ms pause, before the route is popped.
    if (guide.route.cameraFlashOff() && services.flash.isFlash.value) {
      changeFlashState()
      withContext(Dispatchers.IO) { delay(300) }
    }

    val isRoot = guide.parent == null
    val backStack = guide.onBackStack.name
    // The current stack is copied and edited. A missing or empty stack throws
    // IllegalArgumentException.
    mBackStacks[backStack]?.toMutableList()?.takeIf { it.isNotEmpty() }?.apply {
      when {
        // On the root stack's last route, the first back press shows a toast and arms isCanExit
        // for 1500 ms. A second press within that window removes the route, leaving the list
        // empty, which triggers exit.
        isRoot && size == 1 && !isCanExit -> {
          showToast(message = "Нажмите еще раз, чтобы закрыть приложение")
          isCanExit = true
          viewModelScope.launch {
            withContext(Dispatchers.IO) { delay(1500) }
            isCanExit = false
          }
        }

        else -> removeLastOrNull()
      }
      if (this.isEmpty() && isRoot) {
        services.platformActions.exit()
        // Returning here skips both storing the stack and calling updateRoute.
        return
      }
      mBackStacks[backStack] = this
    } ?: throw IllegalArgumentException("")

    if (isUpdate) updateRoute()
  }

  private suspend fun setBackStacks(
    backStacks: HashMap<String, List<NavRouts>>,
    isUpdate: Boolean = true,
    onBackStack: NavigationBackStacks?
  ) {
    // A null onBackStack replaces the whole map with the given one. Otherwise only that stack's
    // entry is copied in, as an empty list if the given map lacks it.
    if (onBackStack == null) mBackStacks = backStacks
    else mBackStacks[onBackStack.name] = backStacks[onBackStack.name].orEmpty()
    if (isUpdate) updateRoute()
  }

  private fun clearViewModels() {
    // Collects the state key of every route on every stack, including empty and inactive stacks.
    val activeViewModels = mBackStacks.values.flatten().map { it.stateKey }

    ViewModelStore.deleteExcept(activeViewModels + "Singleton")
  }

  override suspend fun onUpdateState(newState: NavigationViewState) {
    // This runs after each state update, so view models of just-removed screens are deleted only
    // after the 300 ms pause.
    withContext(Dispatchers.IO) { delay(300) }
    clearViewModels()
  }

  private suspend fun updateRoute() {
    printBackStack()

    updateState {
      val guide: Guide = mBackStacks.toGuide()
      // The session route is set inside the update block, from the same guide the new state
      // receives.
      SessionStore.currentNavRoute.update { guide.route }
      it.copy(
        guide = guide,
        isPossibleBack =
        (mBackStacks[guide.onBackStack.name]?.size ?: 0) +
          (guide.parent?.onBackStack?.name?.let { name -> mBackStacks[name]?.size } ?: 0) > 1,
        navigationType = backStackType
      )
    }
  }

  companion object {
    /**
     * The constructor also uses this key to look up restored back stacks.
     */
    const val stateKey = "Singleton/Navigation"

  }

  private fun printBackStack() {
    // Empty stacks are skipped, so only populated ones appear in the log.
    mBackStacks.filterValues { routes -> routes.isNotEmpty() }.forEach { (backStack, navRouts) ->
      Napier.d("BackStack($backStack) - [")
      navRouts.forEach { rout -> Napier.d(" ${rout::class.simpleName}") }
      Napier.d("]")
    }
  }
}
