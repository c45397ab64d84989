/*
 * Starts a command through ProcessLauncher, reads its output and error streams on two threads, and
 * returns both line lists with the exit code. Reading both streams at once keeps the command from
 * stalling on a full pipe buffer, which would leave waitFor waiting for ever.
 */
package core.common.base.lib.kit.shell;

import com.zalsarix.server.ctselves.utils.shell.ShellNotFoundException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.shell.exec.OutputLines;
import app.shell.exec.ProcessLauncher;
import app.shell.exec.StreamReaderThread;

/**
 * Runs one command line (found through the PATH) and waits for it to end.
 */
public final class CmdUtils {

    /**
     * The result's toString() is the command's standard output. A command that can't be started
     * throws ShellNotFoundException.
     */
    public static OutputLines doCmd(String cmd) throws IOException, InterruptedException {
        Process process;
        try {
            process = ProcessLauncher.exec2(cmd, null);
        } catch (IOException e) {
            // Only a failure to start becomes ShellNotFoundException. A command that starts and
            // then fails still returns normally, with its exit code.
            throw new ShellNotFoundException(cmd, e);
        }
        List<String> stdout = new ArrayList<>();
        List<String> stderr = new ArrayList<>();
        StreamReaderThread out = new StreamReaderThread(process.getInputStream(), stdout);
        StreamReaderThread err = new StreamReaderThread(process.getErrorStream(), stderr);
        out.start();
        err.start();
        // Closing stdin tells the command that no input follows, so a command that reads input
        // sees end of input instead of waiting.
        process.getOutputStream().close();
        int exit = process.waitFor();
        // The readers end at the end of the streams; the lists are read only after join().
        out.join();
        err.join();
        return new OutputLines(stdout, stderr, exit);
    }
}
