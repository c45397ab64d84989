package app.mine.page

import app.common.base.BaseViewModel

/**
 * The main screen's view model; the screen keeps no state of its own beyond the base one.
 */
class MinePageViewModel : BaseViewModel()
