/*
 * Drives the plugin end to end through the stub server. run feeds "player text" lines to stdin and
 * captures both stdout and the Minecraft logger. Section signs are turned into ampersands so that
 * colour codes compare as plain text. Each test asserts the exact transcript.
 */
package com.github.dorleria.chatji;

import static org.junit.Assert.*;

import java.io.*;
import java.util.logging.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

    private static final Logger LOG = Logger.getLogger("Minecraft");

    private static String[] run(final String lines) throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream(), logged = new ByteArrayOutputStream();
        final StreamHandler log = new StreamHandler(logged, new SimpleFormatter());
        LOG.addHandler(log);
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Only ann is an operator, so only ann passes hasPermission.
        Bukkit.main(new String[] {"ann"});
        // Closing flushes the StreamHandler, which buffers what it writes to logged.
        log.close();
        return new String[] {out.toString("UTF-8").replace('\u00a7', '&'), logged.toString()};
    }

    @Test
    public void logsEnabledAndDisabled() throws Exception {
        // With no input lines, only the enable and disable log lines appear, in that order.
        assertTrue(run("")[1].matches("(?s).*] Chatji v.1.0 has been enabled.*] Chatji v.1.0 has been disabled.*"));
    }

    @Test
    public void adminChatReachesHoldersOnlyAsWritten() throws Exception {
        // The %c must arrive unchanged, so the admin text must not be used as a format pattern.
        assertEquals("[to bob] <bob> a\n[to ann] Admin chat on\n[to ann] &4[Admin] &cann&f: it's 50%c off\n[to ann] Admin chat off\n[to bob] <ann> a\n[to ann] <ann> a\n",
                run("bob a\nann /ac\nann it's 50%c off\nann /ac\nann a")[0]);
    }

    @Test
    public void silencedPlayerReachesNobodyEvenInAdminChat() throws Exception {
        final String notice = "[to ann] \n[to ann] &bYou may not send chat messages when you're silenced\n[to ann] \n";
        // Ann is both in admin chat and silenced, yet she gets only the notice; once bob is
        // unsilenced, his line reaches both players normally.
        assertEquals("[to ann] Admin chat on\n[to ann] /silence <player>\n[to ann] ann silenced: on\n[to ann] bob silenced: on\n" + notice + notice.replace("ann", "bob")
                + "[to ann] bob silenced: off\n[to ann] <bob> a\n[to bob] <bob> a\n", run("ann /ac\nann /silence\nann /silence ann\nann /silence bob\nann a\nbob a\nann /silence bob\nbob a")[0]);
    }

    @Test
    public void refusesCommandsWithoutPermission() throws Exception {
        // Bob lacks permission, so both commands are refused but his chat still goes through.
        assertEquals("[to bob] Not permitted\n[to bob] Not permitted\n[to bob] <bob> a\n", run("bob /ac\nbob /silence bob\nbob a")[0]);
    }
}
