/*
 * Drives the plugin through the stub server console by feeding command lines on standard input and
 * comparing all printed output, with each recipient's name in brackets. Each run starts main with
 * Steve holding vip and Alex holding nothing; the static maps keep their entries between runs, and
 * the same names overwrite them.
 */
package me.dratetix.broadcast;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import server.Console;

class BroadcastTest {
    // Types the lines into the console as the README starts it; returns what was received, § as &.
    static String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // This must be set before main, whose Scanner reads System.in until the given lines run
        // out.
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, UTF_8));
        Console.main(new String[] {"Steve=vip", "Alex"});
        System.setOut(stdout);
        return out.toString(UTF_8).replace('\u00a7', '&');
    }

    @Test
    void all() throws Exception {
        String hi = "&cHi &x&0&0&f&f&0&0there \n";
        // The hex code becomes &x followed by each digit as a code, so #00ff00 gives
        // &x&0&0&f&f&0&0; recipients arrive in insertion order, with the console last.
        assertEquals("[Steve] " + hi + "[Alex] " + hi + "[Console] " + hi, run("broadcast all &cHi #00ff00there"));
    }

    @Test
    void permission() throws Exception {
        assertEquals("[Steve] hi \n[Console] hi \n", run("broadcast permission vip hi"));
    }

    @Test
    void player() throws Exception {
        // Bob is not in the player map, so the lookup gives a new record that is not online.
        assertEquals("[Alex] hi \n[Console] &cPlayer is offline\n", run("broadcast player Alex hi\nbroadcast player Bob hi"));
    }

    @Test
    void help() throws Exception {
        assertEquals("[Console] &c/broadcast all <message>\n[Console] &c/broadcast permission <permission> <message>\n"
                + "[Console] &c/broadcast player <player> <message>\n", run("broadcast help"));
    }

    @Test
    void refusals() throws Exception {
        assertEquals("[Alex] &cNo permissions\n[Console] &c/broadcast all <message>\n[Console] &c/broadcast help\n"
                + "[Console] &c/broadcast help\n", run("Alex: broadcast all hi\nbroadcast all\nbroadcast\nbroadcast x"));
    }
}
