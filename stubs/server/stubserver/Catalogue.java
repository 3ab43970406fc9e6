/*
 * Stand-in for the app's backend, which can't be had here: the book catalogue it serves.
 * Loads stubs/server/catalogue.json (or the file named by the system property
 * stubserver.catalogue) and shapes books into the JSON the app's entities read.
 */
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Catalogue {

    static final class Chap {
        String name;
        int free;
        List<String> paragraphs;

        String text() {
            return String.join("\n", paragraphs);
        }
    }

    static final class Book {
        int id, sex, category, type, complete, hot, popularity;
        String name, author, brief, score, updtime;
        List<Chap> chapters;

        int wordCount() {
            int n = 0;
            for (Chap c : chapters) n += c.text().replace("\n", "").length();
            return n;
        }
    }

    List<Book> books;
    /** The contact text /powerful/findContact answers. */
    String contact;

    static Catalogue load() throws IOException {
        String path = System.getProperty("stubserver.catalogue", "stubs/server/catalogue.json");
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            Catalogue c = new Gson().fromJson(r, Catalogue.class);
            if (c == null || c.books == null || c.books.isEmpty()) throw new IOException("empty catalogue: " + path);
            return c;
        }
    }

    Book book(int id) {
        for (Book b : books) if (b.id == id) return b;
        return null;
    }

    /** Books of a sex category (0 all, 15 boy, 1 girl), in catalogue order; null for any other value. */
    List<Book> ofSex(int sex) {
        if (sex != 0 && sex != 15 && sex != 1) return null;
        return books.stream().filter(b -> sex == 0 || b.sex == sex).collect(Collectors.toList());
    }

    static List<Book> pick(List<Book> from, Predicate<Book> keep, Comparator<Book> order, int limit) {
        return from.stream().filter(keep).sorted(order).limit(limit).collect(Collectors.toList());
    }

    static final Comparator<Book> BY_HOT = Comparator.comparingInt((Book b) -> b.hot).reversed();
    static final Comparator<Book> BY_POPULARITY = Comparator.comparingInt((Book b) -> b.popularity).reversed();
    static final Comparator<Book> BY_SCORE = Comparator.comparingDouble((Book b) -> Double.parseDouble(b.score)).reversed();

    static String cover(String base, Book b) {
        return base + "/cover/" + b.id + ".png";
    }

    /** A list row: the fields every list entity (Rank, Category, Finish, ...) reads. */
    static Map<String, Object> item(String base, Book b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("book_id", b.id);
        m.put("book_name", b.name);
        m.put("book_author", b.author);
        m.put("book_cover", cover(base, b));
        m.put("book_brief", b.brief);
        m.put("score", b.score);
        return m;
    }

    static List<Map<String, Object>> items(String base, List<Book> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Book b : list) out.add(item(base, b));
        return out;
    }

    /** Novel.MsgBean. book_charging is 1 when any chapter is paid (chapter_free 0). */
    static Map<String, Object> detail(String base, Book b) {
        Map<String, Object> m = item(base, b);
        m.put("allChapter", b.chapters.size());
        m.put("book_charging", b.chapters.stream().anyMatch(c -> c.free == 0) ? 1 : 0);
        m.put("book_complete", b.complete);
        m.put("book_type", b.type);
        m.put("book_updtime", b.updtime);
        m.put("book_wordCount", b.wordCount());
        m.put("mood", b.popularity + "人气");
        m.put("newest", b.chapters.get(b.chapters.size() - 1).name);
        return m;
    }

    /** One Chapter entity; chapter_chapterId counts from 1. */
    static Map<String, Object> chapter(Book b, int no) {
        Chap c = b.chapters.get(no - 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("chapter_bookid", b.id);
        m.put("chapter_chapterId", no);
        m.put("chapter_free", c.free);
        m.put("chapter_id", b.id + "-" + no);
        m.put("chapter_name", c.name);
        m.put("chapter_pCode", "stub");
        m.put("chapter_pid", 0);
        m.put("chapter_time", b.updtime);
        m.put("chapter_type", b.type);
        return m;
    }

    /** One ChapterContent entity; paragraphs are separated by "\n". */
    static Map<String, Object> content(Book b, int no) {
        Chap c = b.chapters.get(no - 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content_id", b.id + "-" + no);
        m.put("content_chapterId", no);
        m.put("content_pcode", "stub");
        m.put("content_partner", 0);
        m.put("content_title", c.name);
        m.put("content_content", c.text());
        m.put("content_free", c.free);
        m.put("content_time", b.updtime);
        m.put("content_wordCount", c.text().replace("\n", "").length());
        return m;
    }
}
