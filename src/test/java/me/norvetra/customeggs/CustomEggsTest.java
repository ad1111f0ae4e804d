/*
 * Loads the plugin classes from target/classes into a StandInServer over a fresh temporary plugins
 * folder, writing metrics.properties first so each test decides whether and where Metrics reports.
 * The checks cover crafting and registration, reporting to a local StatsServer, opting out, failed
 * reports, and an unwritable settings file.
 */
package me.norvetra.customeggs;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import standin.StatsServer;

public class CustomEggsTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private StandInServer server;

    /** Writes the plugin's metrics.properties, then has the stand-in server load and enable it. */
    private main enable(String metricsSettings) throws Exception {
        // CustomEggs must match the name in plugin.yml, since StandInServer builds the data folder
        // from it.
        File settings = new File(plugins.getRoot(), "CustomEggs/metrics.properties");
        if (metricsSettings != null) {
            settings.getParentFile().mkdirs();
            Files.write(settings.toPath(), metricsSettings.getBytes("UTF-8"));
        }
        server = new StandInServer(plugins.getRoot());
        // The cast to main holds only when this test's class loader also has target/classes, since
        // URLClassLoader asks its parent first.
        return (main) server.load(new File("target/classes").toURI().toURL());
    }

    /**
     * Builds the rows outer-outer-outer, outer-centre-outer and bottom-bottom-bottom; grid("PORK",
     * "BEACON", "PORK") gives eight PORK around one BEACON.
     */
    private static String grid(String outer, String centre, String bottom) {
        return String.join(" ", outer, outer, outer, outer, centre, outer, bottom, bottom, bottom);
    }

    @Test
    public void craftsTheSpawnEggs() throws Exception {
        main plugin = enable("opt-out=true");
        assertEquals("MONSTER_EGG x1 (data 54)", server.craft(grid("ROTTEN_FLESH", "BEACON", "ROTTEN_FLESH")));
        assertEquals("MONSTER_EGG x1 (data 90)", server.craft(grid("PORK", "BEACON", "PORK")));
        // A flesh top with a pork bottom is its own egg, 57, apart from 54 and 90.
        assertEquals("MONSTER_EGG x1 (data 57)", server.craft(grid("ROTTEN_FLESH", "BEACON", "PORK")));
        assertEquals("MONSTER_EGG x1 (data 99)", server.craft(grid("IRON_INGOT", "BEACON", "IRON_INGOT")));
        assertEquals("MONSTER_EGG x1 (data 59)", server.craft(grid("SPIDER_EYE", "BEACON", "SPIDER_EYE")));
        assertEquals("MONSTER_EGG x1 (data 52)", server.craft(grid("WEB", "BEACON", "WEB")));
        assertEquals("No recipe matches", server.craft(grid("PORK", "PORK", "PORK")));
        Set<Short> eggs = new HashSet<>();
        for (Recipe recipe : server.recipes) {
            eggs.add(recipe.getResult().getDurability());
        }
        // 26 recipes with 26 distinct data values means no two recipes give the same egg.
        assertEquals(26, server.recipes.size());
        assertEquals(26, eggs.size());
        assertEquals(Collections.singletonList(plugin), server.listeners);
    }

    @Test
    public void reportsUsageUnlessOptedOut() throws Exception {
        BlockingQueue<String> reports = new LinkedBlockingQueue<>();
        // Port 0 takes a free port; each decoded report body lands in the queue from the server's
        // thread.
        HttpServer stats = StatsServer.start(0, reports::add);
        String url = "url=http\\://127.0.0.1\\:" + stats.getAddress().getPort() + "/\n";
        main plugin = enable(url);
        File file = new File(plugin.getDataFolder(), "metrics.properties");
        Properties settings = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            settings.load(in);
        }
        // The first report goes out at once; the guid is the one Metrics generated and stored.
        assertEquals("guid=" + settings.getProperty("guid") + "&name=CustomEggs&version=1.0", reports.poll(10, SECONDS));

        // Properties.load keeps the later of two keys, so this appended line overrides the
        // opt-out=false that Metrics wrote.
        Files.write(file.toPath(), "opt-out=true\n".getBytes("UTF-8"), StandardOpenOption.APPEND);
        assertFalse(new Metrics(plugin).start());
        // The first plugin's timer next fires after 15 minutes, so the new Metrics must send
        // nothing.
        assertNull(reports.poll(1, SECONDS));

        // With the server stopped, the next report cannot connect, and Metrics logs that as a
        // warning.
        stats.stop(0);
        // Leaves only the url, so opt-out falls back to false and a new guid is made.
        Files.write(file.toPath(), url.getBytes("UTF-8"));
        BlockingQueue<LogRecord> warnings = new LinkedBlockingQueue<>();
        // Metrics logs through this same logger, so the handler collects its warnings.
        plugin.getLogger().addHandler(new Handler() {
            public void publish(LogRecord record) {
                if (record.getLevel() == Level.WARNING) {
                    warnings.add(record);
                }
            }

            public void flush() {
            }

            public void close() {
            }
        });
        assertTrue(new Metrics(plugin).start());
        assertNotNull(warnings.poll(10, SECONDS));
    }

    @Test
    public void enablesWhenMetricsSettingsCannotBeWritten() throws Exception {
        // A plain file named CustomEggs takes the data folder's place, so Metrics cannot write its
        // settings.
        new File(plugins.getRoot(), "CustomEggs").createNewFile();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Standard output is captured for the message the plugin prints when Metrics fails.
        System.setOut(new PrintStream(printed, true));
        main plugin;
        try {
            plugin = enable(null);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Error Submitting stats!"));
        assertEquals(26, server.recipes.size());
        assertEquals(Collections.singletonList(plugin), server.listeners);
    }
}
