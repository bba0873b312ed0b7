/*
 * Rewrites the class files of a jar so that type names under the support-library prefixes in MAP
 * point at AndroidX, and copies every other entry unchanged. Each entry is read whole; class
 * entries pass through ASM's ClassReader, then a ClassRemapper driven by MAP, then a ClassWriter.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Points the pre-AndroidX support-library names in an AAR's classes.jar at their AndroidX classes
 * (what Android's Jetifier does), so that material-dialogs 0.9.x and materialprogressbar run beside
 * AndroidX. usage: java -cp asm.jar:asm-commons.jar Jetify.java in.jar out.jar
 */
public class Jetify {
  /**
   * The first matching prefix wins, so the RecyclerView and layout manager rows must stay above
   * the general v7 widget row. For example, android/support/v7/widget/Toolbar becomes
   * androidx/appcompat/widget/Toolbar, while RecyclerView goes to androidx/recyclerview.
   */
  static final String[][] MAP = {
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
    {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
    {"android/support/v7/widget/", "androidx/appcompat/widget/"},
    {"android/support/v4/util/", "androidx/collection/"},
    {"android/support/v4/graphics/drawable/", "androidx/core/graphics/drawable/"},
    {"android/support/v4/graphics/", "androidx/core/graphics/"},
    {"android/support/v4/content/res/", "androidx/core/content/res/"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/view/animation/", "androidx/core/view/animation/"},
    {"android/support/annotation/", "androidx/annotation/"},
  };

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override public String map(String name) {
        for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        return name;
      }
    };
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
         ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] data = in.readAllBytes();
        if (e.getName().endsWith(".class")) {
          // Flags 0 recompute nothing: the input's frames and stack sizes are kept, and renaming
          // types leaves the instructions as they were.
          ClassWriter w = new ClassWriter(0);
          new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
          data = w.toByteArray();
        }
        // The fresh entry carries over only the name, so the input entry's timestamps and other
        // metadata are dropped.
        out.putNextEntry(new ZipEntry(e.getName()));
        out.write(data);
      }
    }
  }
}
