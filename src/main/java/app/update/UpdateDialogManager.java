/*
 * Decides whether the installed app needs an update and shows the matching dialog.
 * isUpdateRequired compares the installed version code with the version rule or target code in
 * remoteConfig. showDialog builds a Material alert whose texts come first from UpdateConfig's
 * localized entry and otherwise from the session's text source, keyed by UpdateConfig's version
 * tag. A forced update makes the dialog non-cancelable and drops the negative button. showDialog
 * clears the finish callback and the showing flag when the activity is unusable, and dismissDialog
 * clears the showing flag on every path.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixsavo.control.tv.universal.pro.lg.R;

import app.remoteconfig.KeyRuleSource;
import flow.FinishCallback;
import prefs.PrefHandler;
import prefs.PrefKeys;
import prefs.PrefListener;
import ui.ContextTextSource;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateDialogManager {

    /**
     * Eagerly created shared instance, so callers share one dialog reference and one showing flag.
     */
    public static final UpdateDialogManager INSTANCE = new UpdateDialogManager();

    /**
     * Supplies fallback dialog texts through settings.textSource; when null, any text without a
     * localized entry stays an empty string.
     */
    public UpdateSession session;
    /**
     * Read by isUpdateRequired and isForceUpdate, separately from UpdateConfig's own remoteConfig
     * field; null here means no update is required and nothing is forced.
     */
    public RemoteConfig remoteConfig = null;
    public int counter = 0;
    /**
     * Cleared by dismissDialog on every path and by showDialog when the activity cannot host a
     * dialog; nothing in this class sets it to true.
     */
    public final AtomicBoolean showing = new AtomicBoolean(false);
    public WeakReference<Activity> activityRef = null;
    /**
     * The dialog last built by showDialog; one still showing is dismissed before it is replaced.
     */
    public Dialog dialog = null;
    public PrefListener prefListener = null;
    public PrefHandler prefHandler = null;
    /**
     * Invoked and then cleared only when showDialog finds the activity unusable, so it runs at
     * most once per assignment.
     */
    public FinishCallback finishCallback = null;

    /**
     * Takes the first substring matching the pattern KeyRuleSource supplies and parses it as an
     * int; returns -1 for null or empty text, for no match, and when the match is not a valid int.
     */
    public static int parseVersion(String text) {
        if (TextUtils.isEmpty(text)) {
            return -1;
        } else {
            Matcher matcher = Pattern.compile(KeyRuleSource.decode(new byte[]{}, new byte[]{})).matcher(text);
            if (!matcher.find()) {
                return -1;
            } else {
                try {
                    // A match outside int range, such as a number above 2147483647, makes parseInt
                    // throw and yields -1.
                    return Integer.parseInt(matcher.group());
                } catch (Exception e) {
                    return -1;
                }
            }
        }
    }

    /**
     * Returns true only when remoteConfig exists and is enabled, prefKeys is non-null and the
     * installed version code satisfies the rule; a non-empty versionRule decides alone, and only
     * an empty rule falls back to targetVersionCode.
     */
    public static boolean isUpdateRequired(UpdateDialogManager manager, PrefKeys prefKeys) {
        if (manager.remoteConfig != null && manager.remoteConfig.enabled) {
            if (prefKeys == null) {
                return false;
            } else {
                try {
                    WeakReference contextRef = new WeakReference<>(prefKeys);
                    // The package lookup needs prefKeys to be a Context; the weak reference only
                    // wraps it for these two calls, and a missing package throws
                    // NameNotFoundException, caught below.
                    PackageInfo packageInfo = ((Context) contextRef.get()).getPackageManager().getPackageInfo(((Context) contextRef.get()).getPackageName(), 0);
                    if (packageInfo != null) {
                        int versionCode = packageInfo.versionCode;
                        KeyRuleSource.decode(new byte[]{}, new byte[]{});
                        String rule = manager.remoteConfig.versionRule;
                        // The three rule forms are tested in order and the first whose marker
                        // check passes returns, so a rule holding the first marker never reaches
                        // the other branches.
                        if (!TextUtils.isEmpty(rule)) {
                            // Rule listing exact version codes after a trimmed split.
                            if (rule.contains(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                KeyRuleSource.decode(new byte[]{}, new byte[]{});
                                // Trimming first keeps surrounding whitespace out of the first and
                                // last parts; parts that parseVersion maps to -1 are skipped
                                // rather than failing the rule.
                                String[] parts = rule.trim().split(KeyRuleSource.decode(new byte[]{}, new byte[]{}));

                                for (String part : parts) {
                                    int parsed;
                                    // Exact match only: if the parts parse to 100 and 105,
                                    // installed code 105 returns true and 104 falls through to
                                    // false.
                                    if ((parsed = parseVersion(part)) != -1 && versionCode == parsed) {
                                        return true;
                                    }
                                }

                                return false;
                            }

                            // Rule listing exact version codes separated by spaces.
                            if (!rule.contains(KeyRuleSource.decode(new byte[]{}, new byte[]{}))
                                    && !rule.contains(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                KeyRuleSource.decode(new byte[]{}, new byte[]{});
                                // Splitting on a single space leaves empty parts where spaces
                                // repeat; parseVersion turns those into -1, so they never match.
                                String[] parts = rule.split(" ");

                                for (String part : parts) {
                                    int parsed;
                                    if ((parsed = parseVersion(part)) != -1 && versionCode == parsed) {
                                        return true;
                                    }
                                }

                                return false;
                            }

                            // Rule giving an upper bound, inclusive or exclusive.
                            KeyRuleSource.decode(new byte[]{}, new byte[]{});
                            // Whether this marker is present picks both the separator and the
                            // comparison used below.
                            boolean inclusive = rule.contains(KeyRuleSource.decode(new byte[]{}, new byte[]{}));
                            String[] parts = rule.trim().split(inclusive
                                    ? KeyRuleSource.decode(new byte[]{}, new byte[]{})
                                    : KeyRuleSource.decode(new byte[]{}, new byte[]{}));

                            for (String part : parts) {
                                int parsed;
                                // Each part acts as a bound: with a part parsing to 120, installed
                                // code 120 passes only in the inclusive form, while 119 passes in
                                // both.
                                if ((parsed = parseVersion(part)) != -1 && (inclusive ? versionCode <= parsed : versionCode < parsed)) {
                                    KeyRuleSource.decode(new byte[]{}, new byte[]{});
                                    return true;
                                }
                            }

                            return false;
                        }

                        KeyRuleSource.decode(new byte[]{}, new byte[]{});
                        // Reached only with an empty rule; UpdateConfig parses a missing target as
                        // -1, so no non-negative installed code is below it, while target 42 with
                        // installed 41 gives true.
                        return versionCode < manager.remoteConfig.targetVersionCode.intValue();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Reached when the package lookup throws or returns no PackageInfo.
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Builds and shows the update dialog on the given activity, or, when the activity cannot host
     * one, fires the finish callback and clears the showing flag instead.
     */
    public final void showDialog(final Activity activity) {
        KeyRuleSource.decode(new byte[]{}, new byte[]{});
        // A destroyed, finishing or restricted activity sends control to the else branch instead
        // of building a dialog.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !activity.isRestricted()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            // A forced update makes the builder non-cancelable; the same flag is applied again to
            // the created dialog below.
            builder.setCancelable(!this.isForceUpdate());
            UpdateConfig titleConfig = UpdateConfig.getInstance();
            UpdateSession titleSession = this.session;
            String title = "";
            // Each text is resolved the same way: a localized entry wins; otherwise the session's
            // text source supplies a string resource chosen by the version tag; with neither, the
            // initial empty string stays.
            ConfigEntry titleEntry = titleConfig.getLocalizedEntry(activity);
            if (titleEntry != null) {
                title = titleEntry.title;
            } else if (titleSession != null) {
                DialogTextSource titleSource = titleSession.settings.textSource;
                if (titleSource != null) {
                    String titleTag = titleConfig.getVersionTag();
                    // The tag is matched by hash code and then by equals; a hash hit with a
                    // different string leaves the index at -1, which takes the default case.
                    byte titleIndex = -1;
                    switch (titleTag.hashCode()) {
                        case -1965006719:
                            if (titleTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                titleIndex = 1;
                            }
                            break;
                        case -1754979095:
                            if (titleTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                titleIndex = 0;
                            }
                            break;
                        case 86836:
                            if (titleTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                titleIndex = 2;
                            }
                    }

                    // Indices 0, 1 and the default all give the same resource, so only index 2
                    // changes the result, to null.
                    switch (titleIndex) {
                        case 0:
                            // The text source must be a ContextTextSource here, or this cast
                            // throws ClassCastException.
                            title = ((ContextTextSource) titleSource).context.getString(R.string.upgrade_title);
                            break;
                        case 1:
                            title = ((ContextTextSource) titleSource).context.getString(R.string.upgrade_title);
                            break;
                        case 2:
                            title = null;
                            break;
                        default:
                            title = ((ContextTextSource) titleSource).context.getString(R.string.upgrade_title);
                            break;
                    }
                }
            }

            // The title may be empty or null here when neither source provides one.
            builder.setTitle(title);
            UpdateConfig messageConfig = UpdateConfig.getInstance();
            UpdateSession messageSession = this.session;
            String message = "";
            // Same resolution as the title, yielding upgrade_info, or null for tag index 2.
            ConfigEntry messageEntry = messageConfig.getLocalizedEntry(activity);
            if (messageEntry != null) {
                message = messageEntry.message;
            } else if (messageSession != null) {
                DialogTextSource messageSource = messageSession.settings.textSource;
                if (messageSource != null) {
                    String messageTag = messageConfig.getVersionTag();
                    byte messageIndex = -1;
                    switch (messageTag.hashCode()) {
                        case -1965006719:
                            if (messageTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                messageIndex = 1;
                            }
                            break;
                        case -1754979095:
                            if (messageTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                messageIndex = 0;
                            }
                            break;
                        case 86836:
                            if (messageTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                messageIndex = 2;
                            }
                    }

                    switch (messageIndex) {
                        case 0:
                            message = ((ContextTextSource) messageSource).context.getString(R.string.upgrade_info);
                            break;
                        case 1:
                            message = ((ContextTextSource) messageSource).context.getString(R.string.upgrade_info);
                            break;
                        case 2:
                            message = null;
                            break;
                        default:
                            message = ((ContextTextSource) messageSource).context.getString(R.string.upgrade_info);
                            break;
                    }
                }
            }

            builder.setMessage(message);
            UpdateConfig positiveConfig = UpdateConfig.getInstance();
            UpdateSession positiveSession = this.session;
            String positiveText = "";
            // Same resolution again for the positive button, yielding upgrade_btn, or null for tag
            // index 2.
            ConfigEntry positiveEntry = positiveConfig.getLocalizedEntry(activity);
            if (positiveEntry != null) {
                positiveText = positiveEntry.positiveText;
            } else if (positiveSession != null) {
                DialogTextSource positiveSource = positiveSession.settings.textSource;
                if (positiveSource != null) {
                    String positiveTag = positiveConfig.getVersionTag();
                    byte positiveIndex = -1;
                    switch (positiveTag.hashCode()) {
                        case -1965006719:
                            if (positiveTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                positiveIndex = 1;
                            }
                            break;
                        case -1754979095:
                            if (positiveTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                positiveIndex = 0;
                            }
                            break;
                        case 86836:
                            if (positiveTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                                positiveIndex = 2;
                            }
                    }

                    switch (positiveIndex) {
                        case 0:
                            positiveText = ((ContextTextSource) positiveSource).context.getString(R.string.upgrade_btn);
                            break;
                        case 1:
                            positiveText = ((ContextTextSource) positiveSource).context.getString(R.string.upgrade_btn);
                            break;
                        case 2:
                            positiveText = null;
                            break;
                        default:
                            positiveText = ((ContextTextSource) positiveSource).context.getString(R.string.upgrade_btn);
                            break;
                    }
                }
            }

            // The positive button is always added, even when its text is empty or null.
            builder.setPositiveButton(positiveText, new PositiveClickListener(this, activity));
            // The negative button exists only when the update is not forced, so a forced dialog
            // offers only the positive button.
            if (!this.isForceUpdate()) {
                UpdateConfig negativeConfig = UpdateConfig.getInstance();
                UpdateSession negativeSession = this.session;
                String negativeText = "";
                ConfigEntry negativeEntry = negativeConfig.getLocalizedEntry(activity);
                if (negativeEntry != null) {
                    negativeText = negativeEntry.negativeText;
                } else if (negativeSession != null && negativeSession.settings.textSource != null) {
                    // Without a localized entry, the tag comparisons below do not change anything
                    // and the negative text becomes null whatever the tag is.
                    String negativeTag = negativeConfig.getVersionTag();
                    switch (negativeTag.hashCode()) {
                        case -1965006719:
                            negativeTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}));
                            break;
                        case -1754979095:
                            negativeTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 86836:
                            negativeTag.equals(KeyRuleSource.decode(new byte[]{}, new byte[]{}));
                    }

                    negativeText = null;
                }

                builder.setNegativeButton(negativeText, new NegativeClickListener(this, activity));
            }

            // Dismissing a still-showing dialog before replacing it keeps at most one update
            // dialog from this manager on screen.
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
                this.dialog = null;
            }

            this.dialog = builder.create();
            // Both listeners are attached before show() so the show callback is not missed.
            this.dialog.setOnDismissListener(new com.vungle.ads.internal.presenter.f_2(this, 1));
            this.dialog.setOnShowListener(new TestInterstitialListener(this));
            // Re-applies the force flag to the created dialog; touching outside also cannot cancel
            // a forced dialog.
            this.dialog.setCancelable(!this.isForceUpdate());
            this.dialog.setCanceledOnTouchOutside(!this.isForceUpdate());
            this.dialog.show();
            // -1 and -2 are DialogInterface's positive and negative button constants; the buttons
            // are looked up after show() because AlertDialog creates them then, and an absent
            // negative button comes back as null.
            TextView positiveButton = ((AlertDialog) this.dialog).getButton(-1);
            if (positiveButton != null) {
                // Keeps the configured text's casing instead of any all-caps button style.
                positiveButton.setAllCaps(false);
            }

            TextView negativeButton = ((AlertDialog) this.dialog).getButton(-2);
            if (negativeButton != null) {
                negativeButton.setAllCaps(false);
            }
        } else {
            this.releaseState();
            // The finish callback runs once and is then cleared, so a later failed show cannot
            // call it again.
            if (this.finishCallback != null) {
                this.finishCallback.onFinish();
            }

            this.finishCallback = null;
            this.showing.set(false);
        }
    }

    /**
     * Dismisses the current dialog when the activity can still host it, and ends with showing
     * cleared on every path, even if dismiss throws.
     */
    public final void dismissDialog(Activity activity) {
        AtomicBoolean showing = this.showing;

        try {
            if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) {
                // On an unusable activity the dialog reference is left as is and only the flag is
                // reset.
                showing.set(false);
                return;
            }

            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
                this.dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        showing.set(false);
    }

    public final void releaseState() {
        UpdateSession session = this.session;
        if (session == null) {
            return;
        }
    }

    /**
     * Forced only when remoteConfig is present and enabled; a null or disabled config yields false
     * without reading forceUpdate, so the dialog stays cancelable.
     */
    public final boolean isForceUpdate() {
        byte enabledFlag = 0;
        if (this.remoteConfig != null && this.remoteConfig.enabled) {
            enabledFlag = 1;
        }

        return enabledFlag == 0 ? false : this.remoteConfig.forceUpdate;
    }
}
