package com.selvivex.hagelapp.data.local

import android.content.Context
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext
import com.selvivex.hagelapp.injection.scope.PerApplication
import com.selvivex.hagelapp.manager.ChartManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

@PerApplication
class PreferencesRepoImpl(
    @ApplicationContext context: Context
) : PreferencesRepo {

  companion object {
    private const val PREF_FILE_NAME = "hagel_sharedprefs"
  }

  private val prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
  private val oldPrefs =context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE)


  /**
   * apply() updates the in-memory prefs at once and writes to disk in the background. A getter
   * called right after the setter sees the new value.
   */
  override var groundOverlayVisibility: Boolean
    get() = prefs.getBoolean("overlayvisible", true)
    set(b) = prefs.edit().putBoolean("overlayvisible", b).apply()

  /**
   * Wipes the whole "MY_PREFS" file, stored credentials included. After this the OldApp getters
   * return their defaults.
   */
  override fun deletePrefsOfOldApp() {
    oldPrefs.edit().remove("IsLogedIn").remove("Username").remove("Password").apply()
    oldPrefs.edit().clear().apply()
  }

  /**
   * A missing value reads as "", never null.
   */
  override val passwordInOldApp: String
    get() = oldPrefs.getString("Password", "") ?: ""

  override val usernameInOldApp: String
    get() = oldPrefs.getString("Username", "") ?: ""

  override val isLoggedInInOldApp: Boolean
    get() = oldPrefs.getBoolean("IsLogedIn", false)

  override var token: String?
    get() = prefs.getString("token", null)
    set(token) = prefs.edit().putString("token", token).apply()


  override var refreshToken: String?
    get() = prefs.getString("refreshtoken", null)
    set(token) = prefs.edit().putString("refreshtoken", token).apply()

  /**
   * Logged in only when both keys exist. Reading "token" alone would count a half-written session
   * as logged in.
   */
  override val isLoggedIn: Boolean
    get() = prefs.contains("token") && prefs.contains("refreshtoken")

  override var uiVisibility: Boolean
    get() = prefs.getBoolean("uivisible", true)
    set(b) = prefs.edit().putBoolean("uivisible", b).apply()


  override var isWindSelected: Boolean
    get() = prefs.getBoolean("iswindselected", false)
    set(b) = prefs.edit().putBoolean("iswindselected", b).apply()
      .also { isWindSelectedBS.onNext(b) }

  /**
   * Seeded from the stored value so subscribers get the current setting at once. Prefs is already
   * initialised above, and the setter that feeds this subject only runs after construction.
   */
  private val isWindSelectedBS = BehaviorSubject.createDefault(isWindSelected)
  override val isWindSelectedObservable = isWindSelectedBS


  override var timePeriodLongMap: Boolean
    get() = prefs.getBoolean("timeperiodmap", false)
    set(b) = prefs.edit().putBoolean("timeperiodmap", b).apply()

  override var timePeriodShortPrediction: Boolean
    get() = prefs.getBoolean("timeperiodpred", true)
    set(b) = prefs.edit().putBoolean("timeperiodpred", b).apply()
      .also { timePeriodShortPredictionBS.onNext(b) }

  private val timePeriodShortPredictionBS = BehaviorSubject.createDefault(timePeriodShortPrediction)
  override val timePeriodShortPredictionObservable = timePeriodShortPredictionBS

  /**
   * Stored as the int code of the type. PREC_10 is the default before any choice is saved.
   */
  override var chartTypeFor10: ChartManager.ChartType
    get() = ChartManager.ChartType.getType(prefs.getInt("charttype10", ChartManager.ChartType.PREC_10.type))
    set(type) = prefs.edit().putInt("charttype10", type.type).apply()

  override var chartTypeFor48: ChartManager.ChartType
    get() = ChartManager.ChartType.getType(prefs.getInt("charttype48", ChartManager.ChartType.TEMP_48.type))
    set(type) = prefs.edit().putInt("charttype48", type.type).apply()


  /**
   * Both tokens are written in one edit, so isLoggedIn never sees just one of them. Subscribers
   * are then sent the recomputed state.
   */
  override fun logIn(token: String, refreshToken: String) {
    prefs.edit().putString("token", token).putString("refreshtoken", refreshToken).apply()
        .also { isLoggedInBS.onNext(isLoggedIn) }
  }

  override fun logOut() {
    prefs.edit().remove("token").remove("refreshtoken").apply()
        .also { isLoggedInBS.onNext(isLoggedIn) }
  }

  override var showPredictionAsList: Boolean
    get() = prefs.getBoolean("showpredictionaslist", false)
    set(b) = prefs.edit().putBoolean("showpredictionaslist", b).apply()
        .also { showPredictionAsListBS.onNext(b) }

  private val showPredictionAsListBS = BehaviorSubject.createDefault(showPredictionAsList)
  override val showPredictionAsListObservable = showPredictionAsListBS

  override val isOnBoardingDone: Boolean
    get() = prefs.getBoolean("onboarding", false)

  override fun setOnBoardingDone() {
    prefs.edit().putBoolean("onboarding", true).apply()
  }

  /**
   * Declared after logIn/logOut, but those only read it when called, after construction. Seeded
   * with the current login state.
   */
  private val isLoggedInBS = BehaviorSubject.createDefault(isLoggedIn)
  override val isLoggedInObservable: Observable<Boolean> = isLoggedInBS

  override var isTimeBarPlaying: Boolean
    get() = prefs.getBoolean("timebarplaying", true)
    set(b) = prefs.edit().putBoolean("timebarplaying", b).apply()

}
