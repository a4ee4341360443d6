/*
 * Writes a 7z archive of four key files whose content is generated. Each key row pairs a name with
 * a command byte, and add renders the rows as a JSON array. code turns an address and a command
 * into a Base64 timing pattern, and encode XORs the whole text before it becomes an archive entry.
 * main picks the output path and, for each file, its address and key table. Every entry must be
 * written between putArchiveEntry and closeArchiveEntry, which add does in that order.
 */
package com.ixsavo.control.tv.code.util;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Rebuilds src/main/assets/lg.7z, the key files of the IR models. Each key file is a JSON array of
 * {"key","code"} entries, XOR-encoded with FileNameUtil.xorKeyFor(file name); a code is Base64 of
 * "frequency,on,off,..." (an NEC frame: 38 kHz, 9 ms/4.5 ms leader, address, ~address, command,
 * ~command). Run from /work/main with the test class path: java ... KeyArchiveGenerator [out.7z]
 */
public final class KeyArchiveGenerator {

    /** Key names and NEC commands of the TV remotes. */
    static final Object[][] TV_KEYS = {
            {"power", 0x08}, {"0", 0x10}, {"1", 0x11}, {"2", 0x12}, {"3", 0x13}, {"4", 0x14}, {"5", 0x15},
            {"6", 0x16}, {"7", 0x17}, {"8", 0x18}, {"9", 0x19}, {"vol_up", 0x02}, {"vol_down", 0x03},
            {"ch_up", 0x00}, {"ch_down", 0x01}, {"up", 0x40}, {"down", 0x41}, {"left", 0x07}, {"right", 0x06},
            {"ok", 0x44}, {"exit", 0x5B}, {"back", 0x28}, {"menu", 0x43}, {"mute", 0x09}, {"av", 0x0B},
            {"red", 0x72}, {"green", 0x71}, {"yellow", 0x63}, {"blue", 0x61}, {"play", 0xB0}, {"pause", 0xBA},
            {"stop", 0xB1}, {"key_rewind", 0x8F}, {"key_forward", 0x8E}, {"key_record", 0xBD}, {"info", 0xAA},
            {"list", 0x53}, {"guide", 0xA9}, {"text", 0x20}, {"sleep", 0x0E}, {"fav", 0x1E}, {"subtitle", 0x39},
            {"q_menu", 0x45}, {"netflix", 0x56}, {"amazon", 0x5C}, {"energy", 0x95}, {"ad_sap", 0x0A},
            {"voice", 0x4C}, {"prime_video", 0x5D}, {"movies", 0x5E}, {"mode", 0x30}, {"tv_rad", 0xF0},
            {"tvrad", 0xF0}, {"qview", 0x1A}, {"topt", 0x21}, {"sub", 0x39}, {"mark_fav", 0x1E}, {"ratio", 0x79},
            {"3d", 0xDC}, {"apps", 0x5F}, {"my_apps", 0x5F}, {"smart", 0x7C}, {"home", 0x7C}, {"search", 0x4D}, {"pip", 0x60},
            {"pre", 0xB2}, {"next", 0xB3}, {"repeat", 0xB4}};

    /** The "…0LG" key files name the digits BUTTON0..9 and the back key BACK. */
    static final Object[][] ZERO_LG_KEYS = {
            {"POWER", 0x08}, {"BUTTON0", 0x10}, {"BUTTON1", 0x11}, {"BUTTON2", 0x12}, {"BUTTON3", 0x13},
            {"BUTTON4", 0x14}, {"BUTTON5", 0x15}, {"BUTTON6", 0x16}, {"BUTTON7", 0x17}, {"BUTTON8", 0x18},
            {"BUTTON9", 0x19}, {"VOL_UP", 0x02}, {"VOL_DOWN", 0x03}, {"CH_UP", 0x00}, {"CH_DOWN", 0x01},
            {"UP", 0x40}, {"DOWN", 0x41}, {"LEFT", 0x07}, {"RIGHT", 0x06}, {"OK", 0x44}, {"BACK", 0x28},
            {"MENU", 0x43}, {"MUTE", 0x09}, {"AV", 0x0B}};

    public static void main(String[] args) throws Exception {
        // The first argument, if given, replaces the default output path; mkdirs then creates any
        // missing folders of that path.
        File out = new File(args.length > 0 ? args[0] : "src/main/assets/lg.7z");
        out.getParentFile().mkdirs();
        try (SevenZOutputFile archive = new SevenZOutputFile(out)) {
            // Three files share TV_KEYS under different addresses; the "…0LG" file uses
            // ZERO_LG_KEYS, so the same command bytes go out under its own key names.
            add(archive, "AKB72915207.json", 0x04, TV_KEYS);
            add(archive, "AKB75095308.json", 0x04, TV_KEYS);
            add(archive, "MKJ42519618.json", 0x20, TV_KEYS);
            add(archive, "6710V00090LG.json", 0x04, ZERO_LG_KEYS);
        }
    }

    /**
     * Builds the JSON by hand, copying key names into quotes as they stand. A comma goes before
     * every row but the first, which is detected by the builder still holding only "[". A two-row
     * table gives [{"key":"power","code":"…"},{…}].
     */
    static void add(SevenZOutputFile archive, String name, int address, Object[][] keys) throws Exception {
        StringBuilder json = new StringBuilder("[");
        for (Object[] key : keys) {
            if (json.length() > 1) json.append(',');
            json.append("{\"key\":\"").append(key[0]).append("\",\"code\":\"")
                    .append(code(address, (Integer) key[1])).append("\"}");
        }
        // The XOR works on chars and the result is stored as UTF-8, so a reader decodes UTF-8
        // first and then applies the same XOR again.
        byte[] data = encode(json.append(']').toString(), name).getBytes(StandardCharsets.UTF_8);
        SevenZArchiveEntry entry = archive.createArchiveEntry(new File(name), name);
        // The size is the byte count of the encoded text, not its char count, since XORed chars
        // above 0x7F take more than one UTF-8 byte.
        entry.setSize(data.length);
        archive.putArchiveEntry(entry);
        archive.write(data);
        archive.closeArchiveEntry();
    }

    /** The XOR that PhyIrRemoteActivity.loadKeyCodes undoes. */
    public static String encode(String text, String fileName) {
        char[] chars = text.toCharArray();
        char[] key = FileNameUtil.xorKeyFor(fileName).toCharArray();
        // The key repeats: char i is XORed with key char i % key.length, so applying encode twice
        // with the same file name gives the text back.
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ key[i % key.length]);
        }
        return new String(chars);
    }

    /**
     * The pattern is 38000, the 9000/4500 leader, then for each of the 32 frame bits an on time of
     * 560 and an off time of 1690 for a one or 560 for a zero, and a closing 560. That makes 68
     * numbers, Base64-encoded from ASCII.
     */
    static String code(int address, int command) {
        StringBuilder text = new StringBuilder("38000,9000,4500");
        // The bytes are address, its complement, command and its complement, from lowest to
        // highest. For example, address 0x04 and command 0x08 give bytes 04, FB, 08, F7; the top
        // byte sets the sign bit, which the bit test below ignores.
        int frame = address | (~address & 0xFF) << 8 | command << 16 | (~command & 0xFF) << 24;
        for (int bit = 0; bit < 32; bit++) {
            // Bits go out least significant first, so address 0x04 starts with off times 560, 560,
            // 1690.
            text.append(",560,").append((frame >>> bit & 1) == 1 ? 1690 : 560);
        }
        text.append(",560");
        return java.util.Base64.getEncoder().encodeToString(text.toString().getBytes(StandardCharsets.US_ASCII));
    }
}
