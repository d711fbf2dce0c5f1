/*
 * Gathers several unrelated callbacks in one class, and the constructor used decides what source
 * and store hold. The roles are a transport-stream table reader that registers section readers on
 * a TsParser, Room-backed preference reads and writes, a Gson constructor that always fails,
 * handler posting, a permission-request transform, ViewPager inset dispatch, a lazily frozen map,
 * CardView padding and a cached availability check. Each method casts the two fields to the types
 * it needs, so calling it on an instance built for another role can throw ClassCastException.
 */
package app.work.model;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import availability.AvailabilityChecker;

import bitstream.BitReader;
import bitstream.ByteReader;
import bitstream.TimestampAdjust;

import checks.Checks;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import events.DispatchRunnable;

import extractor.ExtractorSink;

import fragments.FragmentPermissions;

import functions.Transform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import permissions.PermissionFragment;
import permissions.PermissionRequester;
import permissions.PermissionResult;

import rx.BufferDefaults;
import rx.Observables;

import ts.SectionBuffer;
import ts.SectionReader;
import ts.TableReader;
import ts.TrackIdSource;
import ts.TsParser;

import validation.Validation;

public final class Dispatcher implements SectionReader, OnApplyWindowInsetsListener, ObjectConstructor, Transform {

    // 两个字段的含义随所用构造函数而定
    public Object source;

    /**
     * Set alongside source by the constructors; getUnmodifiableMap also fills it lazily with its
     * cached map.
     */
    public Object store;

    /**
     * Leaves both fields null, so any method that casts and dereferences them needs them assigned
     * from outside first.
     */
    public Dispatcher(int variant) {
    }

    /**
     * The cache is created before the null check, so a null checker still throws but never reaches
     * store.
     */
    public Dispatcher(AvailabilityChecker checker) {
        this.source = new SparseIntArray();
        Checks.checkNotNull(checker);
        this.store = checker;
    }

    /**
     * Only source is set, to an empty HashMap, which getUnmodifiableMap later snapshots; store
     * stays null until then.
     */
    public Dispatcher() {
        this.source = new HashMap();
    }

    public Dispatcher(Object obj, Serializable serializable) {
        this.store = obj;
        this.source = serializable;
    }

    /**
     * Expects source to be a BitReader whose buffer holds at least 4 bytes and store to be the
     * owning TsParser. It reads one section, registers a reader for every new pid found and
     * finally drops the reader under key 0.
     */
    @Override
    public final void consume(ByteReader data) {
        // A non-zero first byte makes the whole section be ignored.
        if (data.readUnsignedByte() != 0) {
            return;
        }
        // The section is also ignored unless the top bit (128) of the second byte is set.
        if ((data.readUnsignedByte() & 128) == 0) {
            return;
        }
        data.skipBytes(6);
        // The rest is read as 4-byte entries, so integer division drops any tail: 14 bytes left
        // gives 3 entries, and 2 bytes stay unread.
        int entryCount = data.bytesLeft() / 4;
        for (int index = 0; index < entryCount; index++) {
            // Each entry is copied into the shared bit buffer and read from position 0, giving 16
            // bits of program number, 3 skipped bits and 13 bits of pid.
            BitReader bits = (BitReader) this.source;
            data.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            int programNumber = ((BitReader) this.source).readBits(16);
            ((BitReader) this.source).skipBits(3);
            // Entries with program number 0 have their 13 pid bits skipped, so no reader is
            // registered for them.
            if (programNumber != 0) {
                int pid = ((BitReader) this.source).readBits(13);
                // A pid that is already registered is left as is, so a duplicate entry neither
                // replaces its reader nor raises remainingTables a second time.
                if (((TsParser) this.store).readers.get(pid) == null) {
                    TsParser parser = (TsParser) this.store;
                    parser.readers.put(pid, new SectionBuffer(new TableReader(parser, pid)));
                    ((TsParser) this.store).remainingTables++;
                }
            } else {
                ((BitReader) this.source).skipBits(13);
            }
        }
        TsParser tsParser = (TsParser) this.store;
        tsParser.getClass();
        // Removing key 0 takes away the reader registered under that pid once all entries are
        // processed.
        tsParser.readers.remove(0);
    }

    /**
     * Returns the long_value of the row whose key equals str, or null when no row matches or the
     * column is NULL; only the first row is read.
     */
    public final Long getLongPreference(String str) {
        Long result;
        androidx.room.a0_2 query = androidx.room.a0_2.m(1, "SELECT long_value FROM Preference where `key`=?");
        query.k(1, str);
        ((androidx.room.x_2) this.source).b();
        Cursor cursor = DbQueries.query((androidx.room.x_2) this.source, query, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = Long.valueOf(cursor.getLong(0));
                return result;
            }
            result = null;
            return result;
        } finally {
            // Runs even when reading throws, so the cursor is closed and the query's p() is called
            // on every path.
            cursor.close();
            query.p();
        }
    }

    /**
     * Always throws, with source (expected to be a String) as the message, so any object
     * construction through this instance fails.
     */
    @Override
    public final Object construct() {
        throw new JsonIOException((String) this.source);
    }

    /**
     * Expects source to hold a Handler or null; with null nothing is posted.
     */
    public final void notifyOnHandler(androidx.media3.exoplayer.g_2 counters) {
        // The empty block still takes and releases the monitor of counters before the runnable is
        // posted.
        synchronized (counters) {
        }
        Handler handler = (Handler) this.source;
        if (handler != null) {
            handler.post(new DispatchRunnable(this, counters, 0));
        }
    }

    /**
     * Nothing needs setting up for this reader, so the call does nothing.
     */
    @Override
    public final void init(TimestampAdjust timestampAdjust, ExtractorSink output, TrackIdSource idSource) {
    }

    /**
     * Expects store to be a PermissionRequester and source the permission names. It yields one
     * observable per name, in input order, and sends a single request for every name that has no
     * pending subject yet.
     */
    @Override
    public final Object apply(Object obj) {
        PermissionRequester requester = (PermissionRequester) this.store;
        String[] names = (String[]) this.source;
        Object marker = PermissionRequester.MARKER;
        requester.getClass();
        ArrayList observables = new ArrayList(names.length);
        ArrayList pending = new ArrayList();
        for (String name : names) {
            PermissionFragment fragment = requester.fragment;
            fragment.getClass();
            // A permission that is already granted, or any permission below API 23, gives an
            // immediate result marked granted.
            if (Build.VERSION.SDK_INT < 23 || fragment.getActivity().checkSelfPermission(name) == 0) {
                observables.add(Observables.just(new PermissionResult(name, true, false)));
            } else {
                // A permission that is not granted and not revoked by policy waits on a subject;
                // one revoked by policy gives an immediate result marked not granted.
                if (Build.VERSION.SDK_INT < 23 || !fragment.getActivity().getPackageManager().isPermissionRevokedByPolicy(name, fragment.getActivity().getPackageName())) {
                    HashMap subjects = fragment.subjects;
                    io.reactivex.subjects.c_2 subject = (io.reactivex.subjects.c_2) subjects.get(name);
                    // A subject already stored for the name is reused, so a repeated or
                    // still-running request for it is not sent again.
                    if (subject == null) {
                        pending.add(name);
                        subject = new io.reactivex.subjects.c_2();
                        subjects.put(name, subject);
                    }
                    observables.add(subject);
                } else {
                    observables.add(Observables.just(new PermissionResult(name, false, false)));
                }
            }
        }
        // Only names that got a fresh subject are requested, all in one call; with none, no
        // request is made.
        if (!pending.isEmpty()) {
            String[] pendingNames = (String[]) pending.toArray(new String[pending.size()]);
            TextUtils.join(", ", pendingNames);
            PermissionFragment fragment = requester.fragment;
            fragment.getClass();
            FragmentPermissions.requestPermissions(fragment, pendingNames);
        }
        // Wraps the per-name observables, and the prefetch given next must be positive or
        // verifyPositive rejects it.
        io.reactivex.internal.operators.observable.e_2 concatSource = new io.reactivex.internal.operators.observable.e_2(2, observables);
        int bufferSize = BufferDefaults.bufferSize;
        Validation.verifyPositive(bufferSize, "prefetch");
        return new io.reactivex.internal.operators.observable.d_2(concatSource, bufferSize);
    }

    /**
     * Expects source to be a reusable Rect and store the ViewPager whose insets are handled.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, windowInsets);
        // When the pager's own result reports true from a.m(), that result is returned unchanged
        // and children are not visited.
        if (applied.a.m()) {
            return applied;
        }
        Rect rect = (Rect) this.source;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = ((ViewPager) this.store).getChildCount();
        // Every child receives the same insets, and each side keeps the smallest value any child
        // reports. For example, a left inset of 24 with children returning 24 and 0 ends at 0.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.store).getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // The returned insets carry the per-side minimums instead of the original system window
        // insets.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Synchronized so that concurrent first calls build only one copy. The map is copied at the
     * first call, so later changes to source are not seen.
     */
    public final synchronized Map getUnmodifiableMap() {
        if (this.store == null) {
            this.store = Collections.unmodifiableMap(new HashMap((Map) this.source));
        }
        return (Map) this.store;
    }

    /**
     * Expects source to be the database and store the insert helper. If f throws, n is skipped and
     * j still runs in the finally block.
     */
    public final void insertPreference(Preference preference) {
        ((androidx.room.x_2) this.source).b();
        ((androidx.room.x_2) this.source).c();
        try {
            ((androidx.room.d_2) this.store).f(preference);
            ((androidx.room.x_2) this.source).n();
        } finally {
            ((androidx.room.x_2) this.source).j();
        }
    }

    /**
     * Reads the flag straight from the CardView in store.
     */
    public final boolean getPreventCornerOverlap2() {
        return ((CardView) this.store).getPreventCornerOverlap();
    }

    /**
     * Saves the requested padding in the card's d rect, then passes each side plus the matching
     * side of c. For example, left 8 with c.left 4 sends 12.
     */
    public final void setContentPadding(int left, int top, int right, int bottom) {
        ((CardView) this.store).d.set(left, top, right, bottom);
        CardView cardView = (CardView) this.store;
        CardView.a(cardView, left + cardView.c.left, top + cardView.c.top, right + cardView.c.right, bottom + cardView.c.bottom);
    }

    /**
     * Caches one code per version reported by the client, so the checker runs at most once per
     * version unless it returned -1.
     */
    public final int getAvailabilityCode(Context context, com.google.android.gms.common.api.b_2 client) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(client);
        client.h();
        int version = client.i();
        // Here -1 marks a version that is not cached, so a -1 returned by the checker and stored
        // is computed again on the next call.
        int code = ((SparseIntArray) this.source).get(version, -1);
        // On a miss, a cached 0 for any higher version gives 0 without asking the checker. For
        // example, a cache of {20: 0} with version 15 returns 0 and stores 15→0.
        if (code == -1) {
            code = 0;
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.source).size()) {
                    code = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.source).keyAt(index);
                if (keyAt > version && ((SparseIntArray) this.source).get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            // With no such higher entry the checker decides, and its answer is cached under this
            // version.
            if (code == -1) {
                code = ((AvailabilityChecker) this.store).check(context, version);
            }
            ((SparseIntArray) this.source).put(version, code);
            return code;
        }
        return code;
    }
}
