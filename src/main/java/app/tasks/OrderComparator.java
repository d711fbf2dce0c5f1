/*
 * One Comparator class whose kind, fixed at construction, selects among unrelated orderings: byte
 * arrays, formats, track lists, tracks, samples, cue entries, ranked items, interactions and
 * strings. compare dispatches on kind, and kind 3 builds further instances with kinds 8 to 13 for
 * its nested comparisons. Kind 16, and any kind not listed, falls back to natural String order.
 */
package app.tasks;

import com.google.common.collect.t0_2;
import com.google.common.collect.y_2;
import com.cyvazo.sdk.interactions.InteractionsHolder;
import com.cyvazo.sdk.interactions.model.Interaction;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.CipherSuite;

import ranking.RankedItem;

import samples.Sample;

import tracks.TrackSelector;
import tracks.VideoTrack;

public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                byte[] v1 = (byte[]) a;
                byte[] v2 = (byte[]) b;
                // Shorter arrays sort first. Arrays of equal length compare byte by byte as signed
                // values, so {1, 2} against {1, 5} gives -3, and a byte of -128 sorts before 1.
                if (v1.length != v2.length) {
                    return v1.length - v2.length;
                }

                int i = 0;
                while (true) {
                    if (i >= v1.length) {
                        return 0;
                    }

                    byte b1 = v1[i];
                    byte b2 = v2[i];
                    if (b1 != b2) {
                        return b1 - b2;
                    }
                    ++i;
                }
            case 1:
                androidx.media3.common.b_2 format = (androidx.media3.common.b_2) a;
                // b minus a on field i gives a descending order by i.
                return ((androidx.media3.common.b_2) b).i - format.i;
            case 2:
                List audioTracks = (List) a;
                // Each list is represented by its largest element under natural order; an empty
                // list makes Collections.max throw NoSuchElementException.
                return ((tracks.AudioTrack) Collections.max(audioTracks)).compareWith((tracks.AudioTrack) Collections.max((List) b));
            case 3:
                List leftTracks = (List) a;
                List rightTracks = (List) b;
                VideoTrack leftBest = (VideoTrack) Collections.max(leftTracks, new OrderComparator(8));
                VideoTrack rightBest = (VideoTrack) Collections.max(rightTracks, new OrderComparator(9));
                // y_2 combines three comparisons: the best track of each list by quality (kinds 8
                // and 10), the two list sizes, and the best track of each list by bitrate (kinds
                // 11 to 13).
                return y_2.f(new OrderComparator(10).compare(leftBest, rightBest)).a(leftTracks.size(), rightTracks.size()).b((VideoTrack) Collections.max(leftTracks, new OrderComparator(11)), (VideoTrack) Collections.max(rightTracks, new OrderComparator(12)), new OrderComparator(13)).e();
            case 4:
                // Kinds 4 and 5 look only at the first element of each list, so an empty list
                // throws IndexOutOfBoundsException.
                return ((tracks.TextTrack) ((List) a).get(0)).compareWith((tracks.TextTrack) ((List) b).get(0));
            case 5:
                return Integer.compare(((tracks.ImageTrack) ((List) a).get(0)).score, ((tracks.ImageTrack) ((List) b).get(0)).score);
            case 6:
                Integer leftValue = (Integer) a;
                Integer rightValue = (Integer) b;
                t0_2 ordering = TrackSelector.ordering;
                // -1 sorts before every other value, and two -1 values are equal. Otherwise the
                // values are subtracted: (-1, 5) gives -1, (5, -1) gives 1, and (3, 7) gives -4.
                if (leftValue.intValue() == -1) {
                    return rightValue.intValue() != -1 ? -1 : 0;
                }
                else if (rightValue.intValue() == -1) {
                    return 1;
                }
                else {
                    return leftValue.intValue() - rightValue.intValue();
                }
            case 7:
                Integer leftInteger = (Integer) a;
                Integer rightInteger = (Integer) b;
                t0_2 selectorOrdering = TrackSelector.ordering;
                return 0;
            case 8:
            case 9:
            case 10:
                // Kinds 8 to 10 share one ordering, and kinds 11 to 13 share another.
                return VideoTrack.compareByQuality((VideoTrack) a, (VideoTrack) b);
            case 11:
            case 12:
            case 13:
                return VideoTrack.compareByBitrate((VideoTrack) a, (VideoTrack) b);
            case 14:
                Sample sample = (Sample) a;
                return sample.index - ((Sample) b).index;
            case 15:
                Sample firstSample = (Sample) a;
                return Float.compare(firstSample.value, ((Sample) b).value);
            case 17:
                formats.Candidate candidate = (formats.Candidate) a;
                // Arguments are swapped, so a higher priority sorts first.
                return Integer.compare(((formats.Candidate) b).priority, candidate.priority);
            case 18:
                cues.Entry entry = (cues.Entry) a;
                return Integer.compare(entry.header.order, ((cues.Entry) b).header.order);
            case 19:
                cues.TimedEntry timedEntry = (cues.TimedEntry) a;
                return Long.compare(timedEntry.time, ((cues.TimedEntry) b).time);
            case 20:
                RankedItem leftItem = (RankedItem) a;
                RankedItem rightItem = (RankedItem) b;
                // Weight is descending, with ties broken by label and then key, both ascending.
                // Weights 5 and 3 put the weight-5 item first; at equal weight, label "a" precedes
                // "b".
                int result = Integer.compare(rightItem.weight, leftItem.weight);
                return result == 0 ? (result = leftItem.label.compareTo(rightItem.label)) == 0 ? leftItem.key.compareTo(rightItem.key) : result : result;
            case 21:
                RankedItem firstItem = (RankedItem) a;
                RankedItem secondItem = (RankedItem) b;
                // Rank, label and key are all descending, so this kind fully reverses that
                // three-key order.
                int order = Integer.compare(secondItem.rank, firstItem.rank);
                if (order == 0) {
                    order = secondItem.label.compareTo(firstItem.label);
                    if (order == 0) {
                        order = secondItem.key.compareTo(firstItem.key);
                    }
                }
                return order;
            case 22:
                return InteractionsHolder.a((Interaction) a, (Interaction) b);
            case 23:
                return CipherSuite.a((String) a, (String) b);
            default:
                // Reached by kind 16 and by any kind not listed above; null arguments throw
                // NullPointerException.
                return ((String) a).compareTo((String) b);
        }
    }
}
