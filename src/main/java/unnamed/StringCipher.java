package unnamed;

public class StringCipher {

    public static final String[] cache = new String[]{"", "", ""};

    // Rebuilds a string from a packed 64-bit key: the low half seeds the hash,
    // the high half selects the starting key stream position.
    public static String decode(long data) {
        String[] rodata = cache;
        long hash = (data & 0xffffffffL) ^ (data & 0xffffffffL) >>> 33;
        hash *= 7109453100751455733L;
        hash = (hash ^ hash >>> 28) * -3808689974395783757L;

        long a = Mixer.mix(hash >>> 32);
        long b = Mixer.mix(a);
        int key = (int) ((data >>> 32) ^ ((a >>> 32) & 65535) ^ ((b >>> 16) & ~0xffffL));

        // the first step yields the length in bits 32..47
        long r = KeyStream.next(key, rodata, b);

        int len = (int) ((r >>> 32) & 65535);

        char[] cstring = new char[len];

        for (int i = 0; i < len; ++i) {
            r = KeyStream.next(key + i + 1, rodata, r);
            cstring[i] = (char) ((r >>> 32) & 0xFFFF);
        }

        return new String(cstring);
    }

}
