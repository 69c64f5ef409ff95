/*
 * Builds a per-property animation description from an animator resource. fromAttributes resolves a
 * resource ID and fromResource inflates it; a set is flattened into its direct children.
 * fromAnimators copies each ObjectAnimator's values and timing into two maps keyed by property
 * name. Callers then look up timing by property name or ask for the latest end time across all
 * properties. Equality and hashing compare only the timings map and ignore the stored property
 * values.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MotionSpec {
    private final androidx.collection.SimpleArrayMap<String, MotionTiming> timings = new androidx.collection.SimpleArrayMap<>();
    private final androidx.collection.SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues = new androidx.collection.SimpleArrayMap<>();

    /**
     * An ObjectAnimator supplies the property name used as the key. Any other animator type aborts
     * the whole build with an exception, which fromResource catches and turns into null.
     */
    private static void addAnimatorTiming(MotionSpec spec, Animator animator) {
        if (animator instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            spec.setPropertyValues(objectAnimator.getPropertyName(), objectAnimator.getValues());
            spec.setTiming(objectAnimator.getPropertyName(), MotionTiming.fromAnimator(objectAnimator));
        } else {
            throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
        }
    }

    public static MotionSpec fromAttributes(Context context, TypedArray attrs, int attr) {
        int value;
        // A missing attribute or a resource ID of 0 means there is no spec, so null is returned
        // without inflating anything.
        if (attrs.hasValue(attr) && (value = attrs.getResourceId(attr, 0)) != 0) {
            return fromResource(context, value);
        }
        return null;
    }

    public static MotionSpec fromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only the set's direct children are read. A child that is itself an AnimatorSet
            // reaches addAnimatorTiming and throws there.
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                List<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return fromAnimators(animators);
            }
            return null;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Can't load animation resource ID #0x");
            sb.append(Integer.toHexString(id));
            Log.w("MotionSpec", sb.toString(), e);
            return null;
        }
    }

    private static MotionSpec fromAnimators(List<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        int animatorsSize = animators.size();
        for (int i = 0; i < animatorsSize; i++) {
            addAnimatorTiming(motionSpec, animators.get(i));
        }
        return motionSpec;
    }

    public MotionTiming getTiming(String key) {
        // An unknown key throws instead of returning null, so check hasTiming first when a
        // property may be absent.
        if (hasTiming(key)) {
            return this.timings.get(key);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec other = (MotionSpec) o;
        return this.timings.equals(other.timings);
    }

    public long getTotalDuration() {
        long duration = 0;
        int timingsSize = this.timings.size();
        for (int i = 0; i < timingsSize; i++) {
            MotionTiming timing = this.timings.o(i);
            // The total is the latest end time among the properties. For example, delay 100 with
            // duration 200 and delay 0 with duration 250 give max(300, 250) = 300. An empty spec
            // yields 0.
            duration = Math.max(duration, timing.getDelay() + timing.getDuration());
        }
        return duration;
    }

    public boolean hasTiming(String key) {
        // A key that is stored with a null timing counts as absent.
        return this.timings.get(key) != null;
    }

    public void setPropertyValues(String key, PropertyValuesHolder[] values) {
        this.propertyValues.put(key, values);
    }

    @Override
    public int hashCode() {
        return this.timings.hashCode();
    }

    public void setTiming(String key, MotionTiming timing) {
        this.timings.put(key, timing);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('\n');
        sb.append(MotionSpec.class.getName());
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" timings: ");
        sb.append(this.timings);
        sb.append("}\n");
        return sb.toString();
    }
}
