/*
 * Asks the SpigotMC update service for the latest version once, at construction, and keeps the
 * result in version. A null version means the check failed.
 */
package fr.sytalia.spigot.utils;

import fr.sytalia.spigot.ChangeWeatherServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateChecker {

    public String version;

    public UpdateChecker() {
        this.version = getLatestVersion();
    }

    public String getLatestVersion() {
        try {
            int resource = 61033;
            URL url = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + resource);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            // The resource id is sent in both the query string and the POSTed body, and only the
            // first line of the reply is read.
            con.getOutputStream().write(("key=YOUR_API_KEY&resource=" + resource).getBytes("UTF-8"));
            String version = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
            // A reply longer than seven characters is treated as no version.
            if (version.length() > 7) return null;
            return version;
        } catch (Exception ex) {
            System.out.println("---------------------------------");
            ChangeWeatherServer.getInstance().getLogger().info("Failed to check for a update!");
            System.out.println("---------------------------------");
            return null;
        }
    }

    public boolean isConnected() {
        return this.version != null;
    }

    public boolean hasUpdate() {
        // Call this only when isConnected is true, because a null version makes equals throw
        // NullPointerException. Any difference from the plugin's own version counts as an update.
        return !this.version.equals(ChangeWeatherServer.getInstance().getDescription().getVersion());
    }
}
