package com.selvivex.hagelapp.data.local;

import io.realm.FieldAttribute;
import io.realm.e_2;
import io.realm.h_2;
import io.realm.internal.Table;
import io.realm.m_2;
import io.realm.o_2;
import io.realm.u0_2;

import java.util.Locale;

/**
 * Migration steps run in ascending order, and each runs only while oldVersion is below its number.
 * A database at any older version therefore passes through every later step in one call.
 */
public class HagelRealmMigration {

  public HagelRealmMigration() {
  }

  public void migrate(h_2 realm, long oldVersion, long newVersion) {
    m_2 schema = realm.i;

    u0_2 prediction10TRealmObjectSchema = schema.e("Prediction10T");
    u0_2 fullPredictionRealmObjectSchema = schema.e("FullPrediction");

    if (oldVersion < 1) {
      prediction10TRealmObjectSchema.a("niederschlag", Double.class);
      prediction10TRealmObjectSchema.g(realmObject -> realmObject.d(0.0, "niederschlag"));
      // Advancing oldVersion lets the next step run in this same call. Version 0 goes through all
      // three steps.
      oldVersion++;
    }

    if (oldVersion < 2) {
      // Guarded by a field check, so the field is not added twice to a schema that already has it.
      if (!prediction10TRealmObjectSchema.f("bodentemperatur")) {
        prediction10TRealmObjectSchema.a("bodentemperatur", Double.class);
        prediction10TRealmObjectSchema.g(realmObject -> realmObject.d(5000.0, "bodentemperatur"));
      }
      oldVersion++;
    }

    // This is the last step and it does not advance oldVersion. A further step added below needs
    // that increment here first.
    if (oldVersion < 3) {
      u0_2 trendsRealmObjectSchema;
      if (schema.e("Trend") == null) {
        // Creates the "Trend" class, which is only allowed on a mutable schema
        switch (schema.h) {
          case 0:
            throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
          default: {
            String tableName = Table.n("Trend");
            int maxLength = Table.e;
            // 5 is the length of "Trend"; a limit shorter than that throws before any table is
            // created.
            if (5 > maxLength) {
              throw new IllegalArgumentException(String.format(Locale.US,
                  "Class name is too long. Limit is %1$d characters: %2$s", Integer.valueOf(maxLength),
                  Integer.valueOf(5)));
            }
            e_2 baseRealm = schema.f;
            trendsRealmObjectSchema = new o_2(baseRealm, baseRealm.e.createTable(tableName));
            break;
          }
        }
      } else {
        trendsRealmObjectSchema = schema.e("Trend");
      }

      // Each field and the link are added only when absent, so this step also works on a schema
      // where Trend is already partly or fully defined.
      if (!trendsRealmObjectSchema.f("date")) {
        trendsRealmObjectSchema.a("date", String.class, FieldAttribute.REQUIRED);
      }

      if (!trendsRealmObjectSchema.f("predictionText")) {
        trendsRealmObjectSchema.a("predictionText", String.class, FieldAttribute.REQUIRED);
      }

      if (!fullPredictionRealmObjectSchema.f("trendList")) {
        fullPredictionRealmObjectSchema.b(trendsRealmObjectSchema);
      }
    }
  }
}
