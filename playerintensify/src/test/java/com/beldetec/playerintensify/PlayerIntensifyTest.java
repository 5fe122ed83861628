/*
 * Builds one dynamic test per job section. All jobs share one server from Server.start, one
 * captured stdout, and one local HTTP server that answers any path with a release JSON whose
 * tag_name is that path. Steps inside a job run in order. mark records where each non-wait line's
 * output begins, so an = line searches only output produced after it.
 */
package com.beldetec.playerintensify;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldetec.playerintensify.lib.InitApi;
import com.beldetec.playerintensify.util.*;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import org.bukkit.Server;
import org.junit.jupiter.api.*;

/**
 * 在替身服务器中启动插件, jobs.txt 每节为一项测试, 依次执行其控制台行: "/子命令" 由玩家执行, tab 行末补空格,
 * "= 文本" 等待上一行后的输出含该文本; odds, version, ranking, ls, file 为测试自己的行
 */
class PlayerIntensifyTest {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    /**
     * The nanoTime suffix gives each run a fresh working directory.
     */
    private static final File WORK = new File("target/server-" + System.nanoTime());
    private static final File DATA = new File(WORK, "plugins/PlayerIntensify");
    private int mark;
    private String url;

    @TestFactory
    Stream<DynamicTest> jobs() throws IOException {
        // Autoflush makes plugin prints reach OUT at once for the = polling.
        System.setOut(new PrintStream(OUT, true));
        Server.start(WORK);
        // SwordEnum 在第一次强化时读取开关
        ConfigUtil.CONFIG.set("enable.crossbow", false);
        // Port 0 lets the system pick a free port.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            // e.g. a request for /2.0 gets {"tag_name": "2.0"}.
            byte[] body = ("{\"tag_name\": \"" + exchange.getRequestURI().getPath().substring(1) + "\"}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        // Text before the first "## " is skipped, and each section's first line names its test.
        return Arrays.stream(Files.readString(Path.of("src/test/resources/jobs.txt")).split("\n## ")).skip(1)
                .map(job -> DynamicTest.dynamicTest(job.lines().findFirst().get(), () -> job.lines().skip(1).forEach(this::step)));
    }

    @SneakyThrows
    private void step(String line) {
        String[] words = line.split(" ");
        if (line.startsWith("= ")) {
            // Polls up to 100 times, 100 ms apart, about 10 s in all.
            for (int i = 0; i < 100 && !OUT.toString().substring(mark).contains(line.substring(2)); i++) {
                Thread.sleep(100);
            }
            assertTrue(OUT.toString().substring(mark).contains(line.substring(2)), line + " in " + OUT.toString().substring(mark));
            return;
        }
        mark = OUT.toString().length();
        switch (words[0]) {
            case "odds" -> {
                // Sets the same three odds for levels 1 to 30, e.g. "odds 100 0 0" makes every
                // attempt succeed.
                for (int level = 1; level <= 30; level++) {
                    ConfigUtil.CONFIG.set("probability." + level, List.of(words[1], words[2], words[3]));
                }
            }
            // The tag in the URL path becomes the reported release, so "version" plus the running
            // version reports the latest.
            case "version" -> InitApi.getInstance(InitApi.PLUGIN).checkVersion(true, url + words[1]);
            case "ranking" -> {
                ScheduledTask.init();
                // Gives the first asynchronous refresh time to fill RANKING.
                Thread.sleep(1000);
            }
            case "ls" -> System.out.println(new TreeSet<>(List.of(DATA.list())));
            case "file" -> System.out.println(Files.readString(new File(DATA, words[1]).toPath()));
            // "/x y" becomes "player playerIntensify x y"; the trailing space on tab lines adds an
            // empty last argument, so completion is asked for the next word.
            default -> Server.line(line.replaceFirst("^/", "player playerIntensify ").trim() + (words[0].equals("tab") ? " " : ""));
        }
    }
}
