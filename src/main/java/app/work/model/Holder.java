/*
 * A multi-role holder: kind tells which constructor built it and so what first and second hold.
 * The roles include a Room query helper for work-spec dependencies, an emoji-aware EditText
 * helper, a Retrofit converter using Gson, a Gson instance creator, closed-caption track setup,
 * event flags with their times, bounds and a name=value list for toString. Methods cast first and
 * second to their own role's types, so each method should only be called on an instance of the
 * matching kind.
 */
package app.work.model;

import analytics.EventTime;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R;
import androidx.room.a0_2;

import cancel.CancelHandler;

import checks.Checks;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonToken;

import emoji.EmojiHelperImpl;

import emojitext.EmojiEditHelper;

import extractor.ExtractorSink;
import extractor.TrackSink;

import geometry.CompatInsets;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import json.JsonStreamReader;

import media.FlagBits;
import media.FormatBuilder;
import media.MimeTypeUtil;

import okhttp3.ResponseBody;

import okio.x_2;

import ranges.Limit;

import retrofit2.Converter;

import runtime.KotlinChecks;

import tasks.CancellableTask;

import ts.TrackIdSource;

public final class Holder implements CancelHandler, ObjectConstructor, Converter {

    // 决定此实例所扮演的角色，first/second 的类型随之而定
    public final int kind;

    /**
     * Holds the main object of the role, such as the database, the EditText, the format list, the
     * Class to build or the pair list.
     */
    public final Object first;

    /**
     * Holds the partner object of the role, such as the helper, the adapter, the track slots or
     * the described object.
     */
    public final Object second;

    /**
     * Kind 4: a 512-byte in-memory buffer, with a DataOutputStream in second writing into the
     * buffer held in first.
     */
    public Holder() {
        this.kind = 4;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        this.first = byteArrayOutputStream;
        this.second = new DataOutputStream(byteArrayOutputStream);
    }

    /**
     * Same as the next constructor, with the two objects given in the opposite order; callers must
     * match the argument order.
     */
    public Holder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public Holder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 1: the EditText and an emoji helper bound to it, used by the key-listener,
     * input-connection and setting methods.
     */
    public Holder(EditText editText) {
        this.kind = 1;
        this.first = editText;
        this.second = new EmojiEditHelper(editText);
    }

    /**
     * Kind 0: the database in first is used by the dependency queries, and second holds an insert
     * adapter made for it.
     */
    public Holder(androidx.room.x_2 database) {
        this.kind = 0;
        this.first = database;
        this.second = new InsertAdapter(this, database, 0);
    }

    public Holder(List libraries, List licenses) {
        this.kind = 11;
        KotlinChecks.checkNotNullParameter(libraries, "libraries");
        KotlinChecks.checkNotNullParameter(licenses, "licenses");
        this.first = libraries;
        this.second = licenses;
    }

    /**
     * Kind 3: keeps an EventTime for each flag found in flagBits, keyed by that flag.
     */
    public Holder(FlagBits flagBits, SparseArray eventTimes) {
        this.kind = 3;
        this.first = flagBits;
        SparseBooleanArray sparseBooleanArray = flagBits.flags;
        SparseArray sparseArray2 = new SparseArray(sparseBooleanArray.size());
        for (int index = 0; index < sparseBooleanArray.size(); index++) {
            int flag = flagBits.get(index);
            EventTime eventTime = (EventTime) eventTimes.get(flag);
            // A flag without an entry in eventTimes throws NullPointerException here, so every
            // flag must have an event time.
            eventTime.getClass();
            sparseArray2.append(flag, eventTime);
        }
        this.second = sparseArray2;
    }

    /**
     * Kind 5: one empty track slot per format in the list, filled by initOutputs.
     */
    public Holder(List list) {
        this.kind = 5;
        this.first = list;
        this.second = new TrackSink[list.size()];
    }

    /**
     * Kind 8: the non-null object described by toString, plus an empty list that addPair fills.
     */
    public Holder(Object obj) {
        this.kind = 8;
        Checks.checkNotNull(obj);
        this.second = obj;
        this.first = new ArrayList();
    }

    /**
     * Kind 2: the animation's lower and upper bounds, turned into compat insets.
     */
    public Holder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 2;
        this.first = CompatInsets.of(bounds.getLowerBound());
        this.second = CompatInsets.of(bounds.getUpperBound());
    }

    /**
     * Kind 9: both limits are required to be non-null.
     */
    public Holder(Limit start, Limit end) {
        this.kind = 9;
        start.getClass();
        end.getClass();
        float max = Math.max(0.0f, 0.0f);
        if (max > 0.0f) {
            throw new IllegalArgumentException();
        }
        this.first = start;
        this.second = end;
    }

    /**
     * Appends value as str=value to the kind 8 list. For example, addPair(5, "size") adds
     * "size=5".
     */
    public final void addPair(Object value, String str) {
        String str2 = str + "=" + value;
        List list = (List) this.first;
        list.add(str2);
    }

    /**
     * Expects first to be the Gson instance and second the reader used to parse it. It reads one
     * value from the response body and closes the body on every path.
     */
    @Override
    public final Object convert(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        com.google.gson.f_2 gson = (com.google.gson.f_2) this.first;
        Reader charStream = responseBody.charStream();
        gson.getClass();
        JsonStreamReader jsonReader = new JsonStreamReader(charStream);
        // Leniency is taken from the Gson instance, so this reader parses as strictly or loosely
        // as that instance allows.
        jsonReader.lenient = gson.j;
        try {
            Object result = ((com.google.gson.m_2) this.second).b(jsonReader);
            // Anything left after the value is an error: for example "{}{}" throws JsonIOException
            // even though the first value was read.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return result;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            responseBody.close();
        }
    }

    /**
     * An absent flag reads as false, since SparseBooleanArray defaults to false.
     */
    public final boolean isFlagSet(int flag) {
        return ((FlagBits) this.first).flags.get(flag);
    }

    @Override
    public final void cancel() {
        ((CancellableTask) this.first).cancel();
    }

    /**
     * For each slot, makes a new track id, gets a track for it from output and declares that
     * track's format from the list entry at the same index.
     */
    public final void initOutputs(ExtractorSink output, TrackIdSource idSource) {
        for (int index = 0; index < ((TrackSink[]) this.second).length; index++) {
            idSource.generateNewId();
            idSource.checkInitialized();
            TrackSink track = output.track(idSource.trackId, 3);
            androidx.media3.common.b_2 format = (androidx.media3.common.b_2) ((List) this.first).get(index);
            String mimeType = format.m;
            // Only the two closed-caption MIME types count as valid; the result is passed to x_2.a
            // along with the message.
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            x_2.a("Invalid closed caption MIME type provided: " + mimeType, valid);
            String id = format.a;
            // A format without its own id takes the id source's current formatId.
            if (id == null) {
                idSource.checkInitialized();
                id = idSource.formatId;
            }
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
            builder.selectionFlags = format.e;
            builder.language = format.d;
            builder.accessibilityChannel = format.E;
            builder.initializationData = format.o;
            track.format(new androidx.media3.common.b_2(builder));
            ((TrackSink[]) this.second)[index] = track;
        }
    }

    /**
     * Returns every work_spec_id whose prerequisite_id equals str, keeping NULL values as null
     * entries; a null str is passed through w(1) instead of k.
     */
    public final ArrayList getWorkSpecIds(String str) {
        a0_2 query = a0_2.m(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            query.w(1);
        } else {
            query.k(1, str);
        }
        ((androidx.room.x_2) this.first).b();
        Cursor cursor = DbQueries.query((androidx.room.x_2) this.first, query, false);
        try {
            // The cursor's row count sizes the list, so it holds every row without growing.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.p();
        }
    }

    /**
     * Number-key listeners are returned unwrapped; every other listener goes through the emoji
     * helper.
     */
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener) ? (
            (EmojiHelperImpl) ((EmojiEditHelper) this.second).impl).wrapKeyListener(keyListener) : keyListener;
    }

    /**
     * True when the query's single value is non-zero, that is when no prerequisite of work spec
     * str has a state other than 2. A work spec with no dependency rows also gives true; an empty
     * cursor gives false.
     */
    public final boolean areAllPrerequisitesFinished(String str) {
        a0_2 query = a0_2.m(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            query.w(1);
        } else {
            query.k(1, str);
        }
        ((androidx.room.x_2) this.first).b();
        Cursor cursor = DbQueries.query((androidx.room.x_2) this.first, query, false);
        try {
            boolean z = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            cursor.close();
            query.p();
        }
    }

    /**
     * Reads the emojiCompatEnabled style attribute from the EditText's theme and passes it to the
     * emoji helper.
     */
    public final void loadEmojiSetting(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = ((EditText) this.first).getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            int index = R.styleable.AppCompatTextView_emojiCompatEnabled;
            // A missing attribute counts as enabled, so emoji handling stays on unless the style
            // turns it off.
            enabled = obtainStyledAttributes.hasValue(index) ? obtainStyledAttributes.getBoolean(index, true) : true;
        } finally {
            // The TypedArray is recycled before the helper is updated, even when reading throws.
            obtainStyledAttributes.recycle();
        }
        ((EmojiHelperImpl) ((EmojiEditHelper) this.second).impl).setEnabled(enabled);
    }

    /**
     * A null connection comes back as null without calling the helper.
     */
    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditHelper helper = (EmojiEditHelper) this.second;
        if (inputConnection == null) {
            helper.getClass();
            return null;
        }
        return ((EmojiHelperImpl) helper.impl).wrapInputConnection(inputConnection, editorInfo);
    }

    /**
     * Expects first to be a Class. Any failure to create an instance is rethrown as a
     * RuntimeException that names the class and keeps the cause.
     */
    @Override
    public final Object construct() {
        try {
            return com.google.gson.internal.t_2.a.a((Class) this.first);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("Unable to create instance of ");
            sb.append((Class) this.first);
            sb.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
            throw new RuntimeException(sb.toString(), e);
        }
    }

    /**
     * Kind 2 prints Bounds{lower=... upper=...}, and kind 8 prints the simple class name of second
     * with the pairs. For example, with pairs "a=1" and "b=2" it prints Name{a=1, b=2}. Other
     * kinds use Object's toString.
     */
    public final String toString() {
        int kind = this.kind;
        Object obj = this.first;
        switch (kind) {
            case 2:
                StringBuilder boundsBuilder = new StringBuilder("Bounds");
                boundsBuilder.append("{lower=");
                boundsBuilder.append(obj);
                boundsBuilder.append(" upper=");
                boundsBuilder.append(this.second);
                boundsBuilder.append("}");
                return boundsBuilder.toString();
            case 8:
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');
                int size = ((List) obj).size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) ((List) obj).get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
