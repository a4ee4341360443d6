package app.update;

import android.content.Context;
import android.util.Base64;

import com.applovin.impl.bw;
import com.applovin.impl.sdk.b0_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remoteconfig.KeyRuleSource;
import app.serialization.AbstractEncoder;
import tasks.TaskExecutor;

/**
 * Central configuration manager for the update module.
 * <p>
 * Responsible for parsing the update configuration into {@link RemoteConfig},
 * keeping it in memory, and providing the {@link ConfigEntry} that matches the
 * current language.
 * </p>
 */
public final class UpdateConfig {

   public static volatile UpdateConfig instance;

   static {
      KeyRuleSource.decode(new byte[]{}, new byte[]{});
   }

   public String configJson;
   public RemoteConfig remoteConfig;
   public final String overrideUrl;

   /**
    * Returns the singleton instance of {@link UpdateConfig}.
    *
    * @return the shared configuration manager instance
    */
   public static UpdateConfig getInstance() {
      if (instance == null) {
         synchronized (UpdateConfig.class) {
            if (instance == null) {
               instance = new UpdateConfig();
            }
         }
      }

      return instance;
   }

    public UpdateConfig() {
      this.overrideUrl = "";
      this.configJson = "";
      this.remoteConfig = null;
    }

   /**
    * Parses the given JSON string in the background. A non-empty override
    * replaces the given string. When there is nothing to parse, the stored
    * configuration is cleared and the callback is notified right away.
    *
    * @param configJson a JSON string; may be {@code null} or empty
    * @param callback   the callback notified once loading has finished
    */
   public final void loadConfig(String configJson, AbstractEncoder callback) {
       if (!this.overrideUrl.isEmpty()) {
           configJson = this.overrideUrl;
       }

       if (configJson == null || configJson.isEmpty()) {
           this.remoteConfig = null;
           
          TaskExecutor.getInstance().runOnMain(new androidx.core.widget.b_2(callback, 14));
           
          return;
       }

      TaskExecutor.getInstance().runInBackground(new bw(this, configJson, callback, 8));
    }

   /**
    * Parses the given JSON string into a {@link RemoteConfig} instance
    * and stores it in memory, then posts the callback.
    *
    * @param jsonString the JSON configuration string
    * @param callback   the callback notified once parsing has finished
    */
    private void parseAndStore(String jsonString, AbstractEncoder callback) {
      try {
         synchronized (this) {
            this.remoteConfig = new RemoteConfig();
            List<ConfigEntry> entries = new ArrayList<>();
            JSONObject json = new JSONObject(jsonString);
            
            this.remoteConfig.setEnabled(json.optBoolean(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            this.remoteConfig.setForceUpdate(json.optBoolean(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            if (json.has(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
               this.remoteConfig.setEncoded(json.optBoolean(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            }

            this.remoteConfig.setTargetVersionCode(json.optInt(KeyRuleSource.decode(new byte[]{}, new byte[]{}), -1));
            this.remoteConfig.setAutoShow(json.optBoolean(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            this.remoteConfig.setVersionTag(json.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            this.remoteConfig.setInterval(json.optInt(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            this.remoteConfig.setPackageName(json.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            this.remoteConfig.setDownloadUrl(json.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            this.remoteConfig.setTitle(json.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            this.remoteConfig.setMessage(json.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            this.remoteConfig.setVersionRule(json.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            this.remoteConfig.setStoreName(json.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
            JSONArray configArray = json.optJSONArray(KeyRuleSource.decode(new byte[]{}, new byte[]{}));
            if (configArray != null) {
               for (int idx = 0; idx < configArray.length(); ++idx) {
                  ConfigEntry entry = new ConfigEntry();
                  JSONObject entryObj = configArray.getJSONObject(idx);
                  entry.setTitle(entryObj.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
                  entry.setPositiveText(entryObj.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
                  entry.setMessage(entryObj.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
                  entry.setNegativeText(entryObj.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
                  entry.setLanguage(entryObj.optString(KeyRuleSource.decode(new byte[]{}, new byte[]{})));
                  entries.add(entry);
               }
            }

            this.remoteConfig.setEntries(entries);
            TaskExecutor.getInstance().runOnMain(new androidx.core.content.res.a_2(13, this, callback));
             return;
         }
      } catch (Exception e) {
        e.printStackTrace();
        TaskExecutor.getInstance().runOnMain(new b0_2(6, this, callback));
         return;
      }
   }

   /**
    * Returns the best-matched {@link ConfigEntry} for the user's current language.
    *
    * <p>If no exact match is found, the default entry is used as fallback.
    * If the configuration is marked as encoded, fields are decoded from Base64.</p>
    *
    * @param context context for retrieving the current locale
    * @return a matched {@link ConfigEntry}, or {@code null} if none available
    */
   public final ConfigEntry getLocalizedEntry(Context context) {
      if (this.remoteConfig != null && this.remoteConfig.entries != null && !this.remoteConfig.entries.isEmpty()) {
         String currentLocaleCode = context.getResources().getConfiguration().locale.getLanguage();
         ConfigEntry matchedEntry = null;

          for (final ConfigEntry entry : this.remoteConfig.entries) {
              if (entry.language.equalsIgnoreCase(KeyRuleSource.decode(new byte[]{}, new byte[]{}))) {
                  matchedEntry = entry;
              }
              if (entry.language.equalsIgnoreCase(currentLocaleCode)) {
                  matchedEntry = entry;
                  break;
              }
          }

         if (matchedEntry != null) {
            try {
                matchedEntry.message = this.remoteConfig.encoded ? new String(Base64.decode(matchedEntry.message, 1)) : matchedEntry.message;
                matchedEntry.title = this.remoteConfig.encoded ? new String(Base64.decode(matchedEntry.title, 1)) : matchedEntry.title;
                matchedEntry.positiveText = this.remoteConfig.encoded ? new String(Base64.decode(matchedEntry.positiveText, 1)) : matchedEntry.positiveText;
                matchedEntry.negativeText = this.remoteConfig.encoded ? new String(Base64.decode(matchedEntry.negativeText, 1)) : matchedEntry.negativeText;
            } catch (Exception e) {
                e.printStackTrace();
            }
         }

         return matchedEntry;
      } else {
         return null;
      }
   }

   /**
    * Retrieves the version identifier defined in the configuration.
    *
    * @return version tag string, or an empty string when updates are disabled
    */
   public final String getVersionTag() {
       if (this.remoteConfig == null || !this.remoteConfig.enabled) {
           return "";
       }

       return this.remoteConfig.versionTag;
   }

   public static void parse(UpdateConfig config, String jsonString, AbstractEncoder callback) {
       config.parseAndStore(jsonString, callback);
   }
}
