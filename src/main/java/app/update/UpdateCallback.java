/*
 * Feeds a preference load into UpdateConfig: on load it reads the cached JSON stored under
 * cacheKey into the owner's configJson and parses it, and on error it blanks configJson and posts
 * the listener to the main thread.
 */
package app.update;

import app.serialization.AbstractEncoder;
import prefs.PrefKeys;
import storage.KeyValueStore;
import tasks.TaskExecutor;

public final class UpdateCallback implements PrefKeys.LoadCallback {
    public final String cacheKey;
    public final AbstractEncoder callback;
    public final UpdateConfig owner;

   @Override
   public final void onLoad() {
       String val = KeyValueStore.getInstance().getString(this.cacheKey);
       this.owner.configJson = val;
       // A missing key reads as null; the empty string makes loadConfig clear remoteConfig and
       // notify the callback at once.
       if (this.owner.configJson == null) {
          this.owner.configJson = "";
       }

       this.owner.loadConfig(this.owner.configJson, this.callback);
    }

   @Override
   public final void onError() {
       this.owner.configJson = "";
       TaskExecutor.getInstance().runOnMain(new androidx.core.widget.c(this.callback, 16));
    }

   public UpdateCallback(UpdateConfig owner, String cacheKey, ConfigLoadListener listener) {
      this.owner = owner;
      this.cacheKey = cacheKey;
      this.callback = listener;
   }
}
