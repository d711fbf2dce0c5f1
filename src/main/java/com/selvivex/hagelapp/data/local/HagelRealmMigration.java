/*
 * Upgrades the stored Realm schema one version step at a time. Each block runs only while
 * oldVersion is below its threshold, and the first two blocks increment oldVersion, so a database
 * at version 0 passes through all three blocks while one at version 2 runs only the last. The
 * later blocks check for existing fields and classes before adding them, so they tolerate schemas
 * that already contain those parts.
 */
package com.selvivex.hagelapp.data.local;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class HagelRealmMigration implements RealmMigration {

  public HagelRealmMigration() {
  }

  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    RealmSchema schema = realm.getSchema();

    // Both classes are looked up once before any step, and the steps call methods on them without
    // a null check.
    RealmObjectSchema prediction10TRealmObjectSchema = schema.get("Prediction10T");
    RealmObjectSchema fullPredictionRealmObjectSchema = schema.get("FullPrediction");

    if (oldVersion < 1) {
      prediction10TRealmObjectSchema.addField("niederschlag", Double.class);
      // Existing Prediction10T rows get 0.0 instead of being left without a value in the new
      // column.
      prediction10TRealmObjectSchema.transform(realmObject -> realmObject.setDouble("niederschlag", 0.0));
      oldVersion++;
    }

    if (oldVersion < 2) {
      // Skipping an existing column stops addField from failing when the column is already
      // present.
      if (!prediction10TRealmObjectSchema.hasField("bodentemperatur")) {
        prediction10TRealmObjectSchema.addField("bodentemperatur", Double.class);
        // Existing rows are filled with 5000.0, and only when the column was added in this same
        // step.
        prediction10TRealmObjectSchema.transform(realmObject -> realmObject.setDouble("bodentemperatur", 5000.0));
      }
      oldVersion++;
    }

    if (oldVersion < 3) {
      RealmObjectSchema trendsRealmObjectSchema;
      // Reusing an existing Trend class lets the step run against a schema that already defines
      // it.
      if (schema.get("Trend") == null) {
        // Creates the "Trend" class, which is only allowed on a mutable schema
        trendsRealmObjectSchema = schema.create("Trend");
      } else {
        trendsRealmObjectSchema = schema.get("Trend");
      }

      if (!trendsRealmObjectSchema.hasField("date")) {
        trendsRealmObjectSchema.addField("date", String.class, FieldAttribute.REQUIRED);
      }

      if (!trendsRealmObjectSchema.hasField("predictionText")) {
        trendsRealmObjectSchema.addField("predictionText", String.class, FieldAttribute.REQUIRED);
      }

      // Links each FullPrediction to a list of Trend objects; the link is added only once, even if
      // this step runs again.
      if (!fullPredictionRealmObjectSchema.hasField("trendList")) {
        fullPredictionRealmObjectSchema.addRealmListField("trendList", trendsRealmObjectSchema);
      }
    }
  }
}
