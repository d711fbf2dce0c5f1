/*
 * Stores app settings, login tokens and chart choices in a private SharedPreferences file, and
 * reads or wipes the settings an earlier app left in a second file. Each getter reads its key with
 * a fixed default, and each setter writes through apply, so later reads see the new value at once
 * while the disk write runs in the background. Four values are mirrored in BehaviorSubjects seeded
 * from storage when the object is built, and their setters (logIn and logOut for the login state)
 * push each new value to subscribers.
 */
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

  /**
   * Kotlin initializes properties in declaration order, so this must stay above the subjects
   * below, whose seed values are read from it.
   */
  private val prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
  /**
   * A separate file from prefs; only the old-app methods below touch it.
   */
  private val oldPrefs =context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE)


  override fun getGroundOverlayVisibility(): Boolean =
    prefs.getBoolean("overlayvisible", true)
  override fun setGroundOverlayVisibility(b: Boolean) = prefs.edit().putBoolean("overlayvisible", b).apply()

  /**
   * Removes the three login keys, then clears every remaining key of the old file in a second
   * edit.
   */
  override fun deletePrefsOfOldApp() {
    oldPrefs.edit().remove("IsLogedIn").remove("Username").remove("Password").apply()
    oldPrefs.edit().clear().apply()
  }

  /**
   * Returns an empty string when the key is absent, so a missing password and a stored empty one
   * look the same.
   */
  override fun getPasswordInOldApp(): String =
    oldPrefs.getString("Password", "") ?: ""

  override fun getUsernameInOldApp(): String =
    oldPrefs.getString("Username", "") ?: ""

  override fun isLoggedInInOldApp(): Boolean =
    oldPrefs.getBoolean("IsLogedIn", false)

  override fun getToken(): String? =
    prefs.getString("token", null)
  /**
   * Only logIn and logOut notify isLoggedInBS; writing null here removes the key and changes
   * isLoggedIn() with no emission.
   */
  override fun setToken(token: String?) = prefs.edit().putString("token", token).apply()


  override fun getRefreshToken(): String? =
    prefs.getString("refreshtoken", null)
  override fun setRefreshToken(token: String?) = prefs.edit().putString("refreshtoken", token).apply()

  /**
   * True only when both keys exist, whatever their values, so an empty token still counts as
   * logged in.
   */
  override fun isLoggedIn(): Boolean =
    prefs.contains("token") && prefs.contains("refreshtoken")

  override fun getUiVisibility(): Boolean =
    prefs.getBoolean("uivisible", true)
  override fun setUiVisibility(b: Boolean) = prefs.edit().putBoolean("uivisible", b).apply()


  override fun isWindSelected(): Boolean =
    prefs.getBoolean("iswindselected", false)
  /**
   * The emission comes after apply, which updates the in-memory values first, so a subscriber that
   * calls isWindSelected() already sees the new value.
   */
  override fun setWindSelected(b: Boolean) = prefs.edit().putBoolean("iswindselected", b).apply()
      .also { isWindSelectedBS.onNext(b) }

  private val isWindSelectedBS = BehaviorSubject.createDefault(isWindSelected())
  override fun isWindSelectedObservable(): Observable<Boolean> = isWindSelectedBS


  override fun getTimePeriodLongMap(): Boolean =
    prefs.getBoolean("timeperiodmap", false)
  override fun setTimePeriodLongMap(b: Boolean) = prefs.edit().putBoolean("timeperiodmap", b).apply()

  override fun getTimePeriodShortPrediction(): Boolean =
    prefs.getBoolean("timeperiodpred", true)
  override fun setTimePeriodShortPrediction(b: Boolean) = prefs.edit().putBoolean("timeperiodpred", b).apply()
      .also { timePeriodShortPredictionBS.onNext(b) }

  private val timePeriodShortPredictionBS = BehaviorSubject.createDefault(getTimePeriodShortPrediction())
  override fun getTimePeriodShortPredictionObservable(): Observable<Boolean> = timePeriodShortPredictionBS

  override fun getChartTypeFor10(): ChartManager.ChartType =
    ChartManager.ChartType.getType(prefs.getInt("charttype10", ChartManager.ChartType.PREC_10.type))
  /**
   * Stores the enum's numeric type, and getChartTypeFor10 maps it back through getType, falling
   * back to PREC_10 when the key is unset.
   */
  override fun setChartTypeFor10(type: ChartManager.ChartType) = prefs.edit().putInt("charttype10", type.type).apply()

  override fun getChartTypeFor48(): ChartManager.ChartType =
    ChartManager.ChartType.getType(prefs.getInt("charttype48", ChartManager.ChartType.TEMP_48.type))
  override fun setChartTypeFor48(type: ChartManager.ChartType) = prefs.edit().putInt("charttype48", type.type).apply()


  /**
   * Both tokens go in one edit, so isLoggedIn() turns true on this single apply and the emitted
   * value already reflects it.
   */
  override fun logIn(token: String, refreshToken: String) {
    prefs.edit().putString("token", token).putString("refreshtoken", refreshToken).apply()
        .also { isLoggedInBS.onNext(isLoggedIn()) }
  }

  override fun logOut() {
    prefs.edit().remove("token").remove("refreshtoken").apply()
        .also { isLoggedInBS.onNext(isLoggedIn()) }
  }

  override fun getShowPredictionAsList(): Boolean =
    prefs.getBoolean("showpredictionaslist", false)
  override fun setShowPredictionAsList(b: Boolean) = prefs.edit().putBoolean("showpredictionaslist", b).apply()
        .also { showPredictionAsListBS.onNext(b) }

  private val showPredictionAsListBS = BehaviorSubject.createDefault(getShowPredictionAsList())
  override fun getShowPredictionAsListObservable(): Observable<Boolean> = showPredictionAsListBS

  override fun isOnBoardingDone(): Boolean =
    prefs.getBoolean("onboarding", false)

  /**
   * Only ever writes true; nothing in this class sets the flag back to false.
   */
  override fun setOnBoardingDone() {
    prefs.edit().putBoolean("onboarding", true).apply()
  }

  private val isLoggedInBS = BehaviorSubject.createDefault(isLoggedIn())
  override fun isLoggedInObservable(): Observable<Boolean> = isLoggedInBS

  /**
   * Defaults to true, so the time bar counts as playing until a value is stored.
   */
  override fun isTimeBarPlaying(): Boolean =
    prefs.getBoolean("timebarplaying", true)
  override fun setTimeBarPlaying(b: Boolean) = prefs.edit().putBoolean("timebarplaying", b).apply()

}
