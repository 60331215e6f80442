/*
 * Regenerates R.java with aapt under target, then checks that each public field of each nested
 * class in both R classes appears with the same value in that class's generated block.
 */
package me.dm7.barcodescanner.zxing;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

public class RTest {
    public void testEveryIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-m", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
        // Comparing needs a freshly written R.java, so a failed aapt run stops here.
        assert aapt.waitFor() == 0;
        String made = new String(Files.readAllBytes(Paths.get("target/me/dm7/barcodescanner/zxing/R.java")));
        for (Class<?> r : new Class<?>[] {R.class, me.dm7.barcodescanner.core.R.class})
            for (Class<?> c : r.getClasses())
                for (Field f : c.getFields())
                    assert made.split("class " + c.getSimpleName() + " \\{")[1].split("}")[0]
                            .contains(String.format(" %s=0x%08x;", f.getName(), f.getInt(null))) : f;
    }
}
