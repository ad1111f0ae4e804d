/*
 * Merges metrics.properties with defaults for opt-out, url and a random guid and writes the result
 * back, so the guid survives restarts. start runs report on a daemon timer unless opted out. Each
 * report POSTs the guid, name and version as a form to the configured url. An IOException there
 * only logs a warning, and the timer keeps going.
 */
package me.norvetra.customeggs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.bukkit.plugin.Plugin;

/**
 * Reports usage stats to a stats server: the server's guid and the plugin's name and version. Its
 * settings are in metrics.properties in the plugin's data folder.
 */
public class Metrics {
    private final Plugin plugin;
    private final Properties settings = new Properties();

    /**
     * Throws IOException when the file cannot be read or written; if the data folder path is a
     * plain file, mkdirs fails quietly and the FileOutputStream throws.
     */
    public Metrics(Plugin plugin) throws IOException {
        this.plugin = plugin;
        File file = new File(plugin.getDataFolder(), "metrics.properties");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                settings.load(in);
            }
        }
        // putIfAbsent keeps every value loaded from the file, so a guid is generated only on the
        // first run.
        settings.putIfAbsent("opt-out", "false");
        settings.putIfAbsent("url", "http://localhost:8123/");
        settings.putIfAbsent("guid", UUID.randomUUID().toString());
        plugin.getDataFolder().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            settings.store(out, "Usage stats");
        }
    }

    /** Unless opted out, reports now and then every 15 minutes on a daemon thread. */
    public boolean start() {
        // Only true, in any letter case, opts out; a value such as yes still reports.
        if (Boolean.parseBoolean(settings.getProperty("opt-out"))) {
            return false;
        }
        new Timer("Metrics", true).scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                try {
                    report();
                } catch (IOException e) {
                    plugin.getLogger().warning("Could not submit stats: " + e);
                }
            }
        }, 0, 15 * 60 * 1000);
        return true;
    }

    private void report() throws IOException {
        String body = "guid=" + URLEncoder.encode(settings.getProperty("guid"), "UTF-8")
                + "&name=" + URLEncoder.encode(plugin.getDescription().getName(), "UTF-8")
                + "&version=" + URLEncoder.encode(plugin.getDescription().getVersion(), "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(settings.getProperty("url")).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        // getResponseCode sends the body and waits; any status but 200, even 204, becomes an
        // IOException after the disconnect.
        int code = connection.getResponseCode();
        connection.disconnect();
        if (code != 200) {
            throw new IOException("the stats server answered " + code);
        }
    }
}
