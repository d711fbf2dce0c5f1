/*
 * A Realm record for a saved place, keyed by its coordinates and carrying its short and full
 * predictions; both filling constructors take the name and community number from a SearchPlace and
 * differ only in where the coordinates come from.
 */
package com.selvivex.hagelapp.data.model.local

import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction
import com.selvivex.hagelapp.data.model.local.prediction.ShortPrediction
import com.selvivex.hagelapp.data.model.remote.SearchPlace
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LocalPlace : RealmObject {

  companion object {
    const val TYPE_SAVED_CURRENT_LOCATION = 0
    const val TYPE_SAVED_LOCATION = 1
  }

  @PrimaryKey
  lateinit var id: String
  var communityNumber: Int? = null
  var name: String? = null

  var type: Int? = null
  var longitude: Double? = null
  var latitude: Double? = null
  var shortPrediction: ShortPrediction? = null
  var fullPrediction: FullPrediction? = null

  fun `realmGet$id`() = id

  /**
   * No-argument constructor for Realm to build instances, leaving the fields null and id unset
   * until assigned.
   */
  constructor()

  /**
   * Coordinates come from lat and lng, not from the place, so lat 47.5 and lng 8.7 give the id
   * "47.5:8.7"; the same point always maps to the same primary key.
   */
  constructor(lat: Double, lng: Double, type: Int, place: SearchPlace, shortPrediction: ShortPrediction) {
    id = "$lat:$lng"
    this.communityNumber = place.communityNumber
    this.name = place.placeName
    this.type = type
    this.longitude = lng
    this.latitude = lat
    this.shortPrediction = shortPrediction
    this.fullPrediction = FullPrediction()
  }

  constructor(type: Int, place: SearchPlace, shortPrediction: ShortPrediction) {
    id = "${place.geoLat}:${place.geoLon}"
    this.communityNumber = place.communityNumber
    this.name = place.placeName
    this.type = type
    this.longitude = place.geoLon
    this.latitude = place.geoLat
    this.shortPrediction = shortPrediction
    this.fullPrediction = FullPrediction()
  }


  /**
   * Equality rests on id alone, so two places at the same coordinates are equal even when their
   * names or predictions differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (other === this) return true
    return if (other !is LocalPlace) false else id == other.id
  }

}
