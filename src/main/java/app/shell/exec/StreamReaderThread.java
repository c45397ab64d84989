/*
 * Background thread that drains a stream line by line into a caller-supplied list until end of
 * stream or the first read error, then closes the reader. The list is filled on this thread, so
 * join it before reading.
 */
package app.shell.exec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class StreamReaderThread extends Thread {

  public final BufferedReader reader;
  public       List<String>   lines;

  public StreamReaderThread(InputStream stream, List<String> list) {
    // Bytes are decoded with the platform default charset.
    this.reader = new BufferedReader(new InputStreamReader(stream));
    this.lines = list;
  }

  @Override
  public void run() {
    do {
      String line;
      try {
        line = reader.readLine();
      } catch (IOException e) {
        break;
      }
      if (line == null)
        break;
      if (lines != null) {
        lines.add(line);
      }
    } while (true);
    try {
      reader.close();
    } catch (IOException ignore) {
    }
  }
}
