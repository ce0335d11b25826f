// The library internals and the bindings of other screens merged into ViewBinder, left out of the build. The
// slots, the generic constructor the app's lists use and the font query (kind 12: ViewBinder(String),
// buildFontName) are built from src/main/java/app/binding/ViewBinder.java.
package app.binding;

import androidx.viewbinding.ViewBindings;
import common.PackageScope;
import common.StringFormatter;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import model.Attribute;
import model.BackupSuccessListener;
import model.FrameInfo;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.g_2;
import com.garvotro.dayday.R;

import actions.RecaptchaActionStep;

import core.ViewCategoryBinding;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import bundle.ByteArrayBundle;

import dashboard.DashboardBinding;

import parsing.IntValueParser;

import options.BooleanOption;

import fetch.TokenCacheStep;

import documents.ByteArrayQuintet;
import documents.FontAdapter;
import documents.SnapshotVersion;

import review.ReviewSupport;

import remote.NetworkChecker;
import remote.PayloadItem;
import remote.TargetMetadataSource;

import resolution.ResolverComponents;
import resolution.TypeParameterResolver;

import targets.TargetState;

import account.FirebaseUserWrapper;

public final class ViewBinder {
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Sets only the kind. Every slot is null afterwards, since object fields default to null and
     * kind 3 also clears them explicitly.
     */
    public ViewBinder(int i) {
        this.kind = i;
        if (i != 3) {
            return;
        }
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
    }


    /**
     * Collects the names of missing required properties: type (first), frames (third) and
     * overflowCount (fifth); second and fourth may be null. With type and frames missing, the
     * message ends in " type frames" and nothing is built. Only an empty list of names builds the
     * Attribute.
     */
    public final Attribute buildStackFrame() {
        String str;
        String str2 = (String) this.first;
        if (str2 == null) {
            str = " type";
        } else {
            str = "";
        }
        if (((List) this.third) == null) {
            str = str.concat(" frames");
        }
        if (((Integer) this.fifth) == null) {
            str = StringFormatter.append(str, " overflowCount");
        }
        if (str.isEmpty()) {
            return new Attribute((String) this.first, (String) this.second, (List) this.third, (BackupSuccessListener) this.fourth, (Integer) this.fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Applies the same check to a frame. Pc (first), symbol (second), offset (fourth) and
     * importance (fifth) are required, and third is optional. Missing pc and symbol alone give
     * "Missing required properties: pc symbol".
     */
    public final FrameInfo buildFrameInfo() {
        String str;
        String str2 = (String) this.second;
        if (((Long) this.first) == null) {
            str = " pc";
        } else {
            str = "";
        }
        if (str2 == null) {
            str = str.concat(" symbol");
        }
        if (((Long) this.fourth) == null) {
            str = StringFormatter.append(str, " offset");
        }
        if (((Integer) this.fifth) == null) {
            str = StringFormatter.append(str, " importance");
        }
        if (str.isEmpty()) {
            return new FrameInfo((Long) this.first, (String) this.second, (String) this.third, (Long) this.fourth, (Integer) this.fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }


    /**
     * Uses the kind-10 map in second, keyed by boxed target id. An empty PayloadItem is created
     * and stored on first use, so later calls for the same id share one entry.
     */
    public final PayloadItem getOrCreateEntry(int i) {
        PayloadItem useridAlarmBinding = (PayloadItem) ((Map) this.second).get(i);
        if (useridAlarmBinding != null) {
            return useridAlarmBinding;
        }
        PayloadItem useridAlarmBinding2 = new PayloadItem();
        ((Map) this.second).put(i, useridAlarmBinding2);
        return useridAlarmBinding2;
    }

    /**
     * Kind 18 only: first is the ResolverComponents given to the constructor.
     */
    public final PackageScope getPackageScope() {
        return ((ResolverComponents) this.first).packageScope;
    }

    public final IntValueParser getResolver() {
        return ((ResolverComponents) this.first).resolver;
    }

    public final boolean hasTarget(int i) {
        return findTargetState(i) != null;
    }

    /**
     * An entry with a nonzero pendingCount hides the target and gives null. With no entry, or a
     * zero count, the state comes from the source's targetStates. The source in first must be a
     * NetworkChecker or the cast fails.
     */
    public final TargetState findTargetState(int i) {
        PayloadItem useridAlarmBinding = (PayloadItem) ((Map) this.second).get(i);
        if (useridAlarmBinding == null || useridAlarmBinding.pendingCount == 0) {
            return (TargetState) ((NetworkChecker) (TargetMetadataSource) this.first).targetStates.get(Integer.valueOf(i));
        }
        return null;
    }

    /**
     * Returns without any effect for targets that findTargetState hides or lacks.
     */
    public final void updateTarget(int i, ByteArrayQuintet byteArrayQuintet, FontAdapter fontAdapter) {
        if (!hasTarget(i)) {
            return;
        }
        PayloadItem orCreateEntry = getOrCreateEntry(i);
        // A key already in the target's index is recorded as REMOVED; otherwise any change
        // recorded for the key is dropped. Either way the entry is flagged changed.
        if (containsEntry(i, byteArrayQuintet)) {
            BooleanOption booleanOption = BooleanOption.REMOVED;
            orCreateEntry.changed = true;
            orCreateEntry.changes.put(byteArrayQuintet, booleanOption);
        } else {
            orCreateEntry.changed = true;
            orCreateEntry.changes.remove(byteArrayQuintet);
        }
        // fourth maps each key to the set of target ids that touched it. The set is made on first
        // use, and a repeated id is stored only once.
        Set set = (Set) ((Map) this.fourth).get(byteArrayQuintet);
        if (set == null) {
            set = new HashSet();
            ((Map) this.fourth).put(byteArrayQuintet, set);
        }
        set.add(Integer.valueOf(i));
        // A null adapter leaves any adapter already stored for the key in third.
        if (fontAdapter != null) {
            ((Map) this.third).put(byteArrayQuintet, fontAdapter);
        }
    }

    public final void resetTarget(int i) {
        // Requires an existing entry with a zero pendingCount. The entry is then replaced by a
        // fresh one, which discards its recorded changes.
        DashboardBinding.assertState(((Map) this.second).get(i) != null && ((PayloadItem) ((Map) this.second).get(Integer.valueOf(i))).pendingCount == 0, "Should only reset active targets");
        ((Map) this.second).put(i, new PayloadItem());
        // Each key the index lists for this target goes back through updateTarget with no adapter,
        // subject to that method's own target check. Keys the index contains are marked REMOVED on
        // the fresh entry.
        Iterator it = ((NetworkChecker) (TargetMetadataSource) this.first).keyIndex.forTarget(i).iterator();
        while (((j0_2) it).hasNext()) {
            updateTarget(i, (ByteArrayQuintet) ((j0_2) it).next(), null);
        }
    }

    public final boolean containsEntry(int i, ByteArrayQuintet byteArrayQuintet) {
        return ((NetworkChecker) (TargetMetadataSource) this.first).keyIndex.forTarget(i).keys.contains(byteArrayQuintet);
    }

    /**
     * Kind 4 token lookup. A key that zzah.zzc accepts is replaced by the wildcard "*", and the
     * task cached in first under the key is reused unless bool is true. Otherwise a new task is
     * requested from the FirebaseAuth in fourth for RECAPTCHA_ENTERPRISE and continued with
     * TokenCacheStep under the resolved key. Either way the result is continued with
     * RecaptchaActionStep, and a null bool throws NullPointerException on unboxing.
     */
    public final Task fetchToken(String str, Boolean bool, RecaptchaAction recaptchaAction) {
        String str2 = "*";
        if (zzah.zzc(str)) {
            str = "*";
        }
        Map map = (Map) this.first;
        Task task = (Task) map.get(str);
        if (bool.booleanValue() || task == null) {
            // str2 stays "*" for keys that zzah.zzc accepts and otherwise becomes the key. Both
            // the second lookup and TokenCacheStep use it.
            if (!zzah.zzc(str)) {
                str2 = str;
            }
            if (bool.booleanValue() || (task = (Task) ((Map) this.first).get(str2)) == null) {
                task = ((FirebaseAuth) this.fourth).e.zza(((FirebaseAuth) this.fourth).i, "RECAPTCHA_ENTERPRISE").continueWithTask(new TokenCacheStep(this, str2));
            }
        }
        return task.continueWithTask(new RecaptchaActionStep(recaptchaAction));
    }

    @Override
    public final String toString() {
        // Only kind 9 has a readable form, listing its five slots as snapshot version, target
        // changes, mismatches, document updates and resolved limbo documents. Other kinds fall
        // back to Object's identity form.
        switch (this.kind) {
            case 9:
                return "RemoteEvent{snapshotVersion=" + ((SnapshotVersion) this.first) + ", targetChanges=" + ((Map) this.second) + ", targetMismatches=" + ((Map) this.third) + ", documentUpdates=" + ((Map) this.fourth) + ", resolvedLimboDocuments=" + ((Set) this.fifth) + "}";
            default:
                return super.toString();
        }
    }

    public ViewBinder(g_2 firebase, FirebaseAuth firebaseAuth) {
        // Delegates to the next constructor with a freshly built ByteArrayBundle.
        this(firebase, firebaseAuth, new ByteArrayBundle(2));
    }

    public ViewBinder(g_2 firebase, FirebaseAuth firebaseAuth, ByteArrayBundle byteArrayBundle) {
        // Kind 4: first starts as the empty task cache that fetchToken reads, third and fourth
        // hold the Firebase objects, and second stays null.
        this.kind = 4;
        this.first = new HashMap();
        this.third = firebase;
        this.fourth = firebaseAuth;
        this.fifth = byteArrayBundle;
    }

    public ViewBinder(ResolverComponents resolverComponents, TypeParameterResolver typeParameterResolver, FirebaseUserWrapper firebaseUserWrapper) {
        // Kind 18: third and fourth hold the same wrapper. fifth is created last, once the other
        // slots are set, and receives this along with the resolver.
        this.kind = 18;
        ReviewSupport.checkNotNullParameter(resolverComponents, "components");
        ReviewSupport.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        ReviewSupport.checkNotNullParameter(firebaseUserWrapper, "delegateForDefaultTypeQualifiers");
        this.first = resolverComponents;
        this.second = typeParameterResolver;
        this.third = firebaseUserWrapper;
        this.fourth = firebaseUserWrapper;
        this.fifth = new ViewCategoryBinding(this, typeParameterResolver);
    }

    public ViewBinder(TargetMetadataSource targetMetadataSource) {
        // Kind 10: the source goes in first and empty maps fill the rest. second holds per-target
        // entries, third holds adapters by key, and fourth holds target ids by key.
        this.kind = 10;
        this.second = new HashMap();
        this.third = new HashMap();
        this.fourth = new HashMap();
        this.fifth = new HashMap();
        this.first = targetMetadataSource;
    }
}
