/*
 * Pairs captured stdout and stderr line lists; its text form joins only the stdout lines.
 */
package app.shell.exec;

import java.util.List;

public class OutputLines {

  public final List<String> items;
  public final List<String> errors;

  public OutputLines(List<String> stdout, List<String> stderr, int id) {
    this.items = stdout;
    this.errors = stderr;
  }

  @Override
  public String toString() {
    // Lines are joined by newline with none trailing: [a, b] gives "a\nb", and null or empty items
    // give an empty string.
    StringBuilder sb = new StringBuilder();
    String sep = "";
    if (items != null) {
      for (String line : items) {
        sb.append(sep);
        sb.append(line);
        sep = "\n";
      }
    }
    return sb.toString();
  }

}
