import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Points library classes built against the old Android support library at AndroidX, as Gradle's
 * Jetifier does (run with the JDK's source launcher):  java Jetify.java CLASS_FILE...
 * Only the constant pool's UTF-8 entries change (class names, descriptors, signatures, strings);
 * the served SmartRefreshLayout 2.x and RoundedImageView AARs need it.
 */
public class Jetify {
  // longest prefixes first; slash and dot forms are both rewritten
  static final String[][] MAP = {
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/app/", "androidx/fragment/app/"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
  };

  public static void main(String[] args) throws IOException {
    int changed = 0;
    for (String a : args) {
      Path p = Path.of(a);
      byte[] in = Files.readAllBytes(p);
      byte[] out = rewrite(in);
      if (out != null) {
        Files.write(p, out);
        changed++;
      }
    }
    System.out.println("Jetify: " + changed + " classes pointed at AndroidX");
  }

  static String map(String s) {
    for (String[] m : MAP) {
      s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
    }
    return s;
  }

  /** Returns the rewritten class, or null when nothing changed. */
  static byte[] rewrite(byte[] cls) throws IOException {
    DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(cls));
    ByteArrayOutputStream buf = new ByteArrayOutputStream(cls.length + 256);
    DataOutputStream out = new DataOutputStream(buf);
    out.writeInt(in.readInt()); // magic
    out.writeInt(in.readInt()); // minor, major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: { // Utf8: names hold ASCII only, and multi-byte sequences never contain ASCII bytes
          byte[] b = new byte[in.readUnsignedShort()];
          in.readFully(b);
          String s = new String(b, StandardCharsets.ISO_8859_1);
          String m = map(s);
          if (!m.equals(s)) changed = true;
          byte[] nb = m.getBytes(StandardCharsets.ISO_8859_1);
          out.writeShort(nb.length);
          out.write(nb);
          break;
        }
        case 3: case 4: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break; // two slots
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("unknown constant pool tag " + tag);
      }
    }
    if (!changed) return null;
    in.transferTo(out);
    out.flush();
    return buf.toByteArray();
  }
}
