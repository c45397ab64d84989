/*
 * Starts a command through Runtime.exec, optionally layering extra environment entries over the
 * inherited environment.
 */
package app.shell.exec;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ProcessLauncher {

  // Merges the KEY=VALUE entries into a copy of the current environment before starting the command.
  public static Process exec2(final String command, String[] environ) throws IOException {
    // With a null environ, Runtime.exec receives null and the child inherits this process's
    // environment unchanged.
    if (environ != null) {
      HashMap<String, String> merged = new HashMap<String, String>();
      merged.putAll(System.getenv());
      int p;
      for (String kv : environ) {
        // Splits at the first '=', so "A=b=c" sets A to "b=c"; entries without '=' are dropped,
        // and later duplicates override earlier ones and inherited values.
        p = kv.indexOf("=");
        if (p >= 0) {
          merged.put(kv.substring(0, p), kv.substring(p + 1));
        }
      }
      environ = new String[merged.size()];
      p = 0;
      for (Map.Entry<String, String> entry : merged.entrySet()) {
        environ[p++] =
            entry.getKey() +
                "=" +
                entry.getValue();
      }
    }
    return Runtime.getRuntime().exec(command, environ);
  }

}
