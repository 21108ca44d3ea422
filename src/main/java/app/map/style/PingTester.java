/*
 * Runs the system ping command again and again against one host, raising the TTL each time and
 * using one AsyncTask per round to report the hops. Each round parses the command output into a
 * PingResult, stores it as the last result, posts its text to the handler and appends it to the
 * log. onPostExecute then raises count and starts the next round until count reaches 20, the
 * output is empty, or stop has set cancelled. The address resolved in the first round is kept in
 * the static currentHost, so replies from the target print only their index. Count, latency and
 * the last result carry over between rounds through the outer instance.
 */
package app.map.style;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class PingTester {
    public float latency;
    /**
     * Because this field is static, every tester shares the resolved target address.
     */
    public static String currentHost;
    public Context mContext;
    /**
     * This is the TTL for the next round: it starts at 1 and rises by one after each round while
     * it is below 20.
     */
    public int count = 1;
    public PingResult lastResult = null;
    public StringBuffer log = new StringBuffer();
    public PingCallback callback = null;
    public Handler handler = new PingHandler(this);
    /**
     * Only onPostExecute reads this flag, so a round already running still finishes and reports
     * its result.
     */
    public boolean cancelled = false;

    private final class PingTask extends AsyncTask<Void, Void, String> {
        /**
         * When count equals this value, the time printed by ping is parsed instead of the latency
         * measured here.
         */
        public int targetCount;
        public String host;

        public PingTask(int i, String str) {
            this.targetCount = i;
            this.host = str;
        }

        public final String ping() {
            String time = "";
            String str;
            try {
                // -c 1 sends a single packet and -t sets the TTL to the current count; the host
                // name is appended when the command runs.
                String command = String.format("ping -c 1 -t %d ", Integer.valueOf(PingTester.getCount(PingTester.this)));
                long nanoTime = System.nanoTime();
                Process exec = Runtime.getRuntime().exec(command + this.host);
                InputStream inputStream = exec.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                str = "";
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    str = str + line + "\n";
                    if (line.contains("From") || line.contains("from")) {
                        // Latency runs from just before the process starts to the reply line, in
                        // milliseconds, so 12,500,000 ns gives 12.5.
                        PingTester.setLatency(PingTester.this, ((float) (System.nanoTime() - nanoTime)) / 1000000.0f);
                    }
                }
                exec.destroy();
                // Empty output returns at once, so onPostExecute ends the chain.
                if (str.equals("")) {
                    return str;
                }
                // The first round remembers the address the host name resolved to
                if (PingTester.getCount(PingTester.this) == 1) {
                    // This takes the text between the first parentheses of the PING header line,
                    // or "" when there is no header.
                    PingTester.setCurrentHost(str.contains("PING") ? str.substring(str.indexOf("(") + 1, str.indexOf(")")) : "");
                }
            } catch (IOException e) {
                e.printStackTrace();
                str = "";
            }
            PingResult result;
            // Output with "100%" and no "exceed" means nothing answered, so the result takes the
            // latency left over from an earlier round.
            if (str.contains("100%") && !str.contains("exceed")) {
                int index = PingTester.getCount(PingTester.this);
                String ip = PingTester.parseIp(str);
                float measured = PingTester.getLatency(PingTester.this);
                result = PingTester.this.new PingResult(index, "", ip, measured);
            } else {
                int index = PingTester.getCount(PingTester.this);
                String ip = PingTester.parseIp(str);
                float measured;
                if (PingTester.getCount(PingTester.this) == this.targetCount) {
                    if (str.contains("time=")) {
                        // From "time=23.4 ms" this takes the text up to the next space, giving
                        // "23.4".
                        String rest = str.substring(str.indexOf("time=") + 5);
                        time = rest.substring(0, rest.indexOf(" "));
                    }
                    measured = Float.parseFloat(time);
                } else {
                    measured = PingTester.getLatency(PingTester.this);
                }
                result = PingTester.this.new PingResult(index, "", ip, measured);
            }
            try {
                // A reverse lookup fills in the empty hostname; if the lookup fails, the hostname
                // stays "".
                result.hostname = InetAddress.getByName(result.ip).getHostName();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
            PingTester.setLastResult(PingTester.this, result);
            Message m = Message.obtain();
            // The handler message and the log both use toString, so they match.
            m.obj = result.toString();
            PingTester.this.handler.sendMessage(m);
            PingTester.this.log.append(result.toString());
            return str;
        }

        @Override
        public final String doInBackground(Void[] voidArr) {
            return ping();
        }

        @Override
        public final void onPostExecute(String str) {
            String str2 = str;
            // Empty output, whether from no output or an IOException, ends the chain without
            // posting the end message.
            if (!PingTester.this.cancelled && !TextUtils.isEmpty(str2)) {
                // Whether or not the last hop matched the target address, the chain continues
                // while count is below 20, and at 20 an end marker is posted.
                if (PingTester.getLastResult(PingTester.this) != null && PingTester.getLastResult(PingTester.this).ip.equals(PingTester.getCurrentHost())) {
                    if (PingTester.getCount(PingTester.this) < 20) {
                        // The count is raised before the next task starts, so the next round's TTL
                        // is one higher.
                        PingTester.incrementCount(PingTester.this);
                        new PingTask(this.targetCount, this.host).execute(new Void[0]);
                    } else {
                        Message m = Message.obtain();
                        m.obj = "结束";
                        PingTester.this.handler.sendMessage(m);
                    }
                } else if (PingTester.getCount(PingTester.this) < 20) {
                    PingTester.incrementCount(PingTester.this);
                    new PingTask(this.targetCount, this.host).execute(new Void[0]);
                } else {
                    Message m2 = Message.obtain();
                    m2.obj = "结束";
                    PingTester.this.handler.sendMessage(m2);
                }
                super.onPostExecute(str2);
            }
        }
    }

    final class PingResult {
        public String hostname;
        public String ip;
        public float time = 0.0f;
        public int index = 0;

        public PingResult(int i, String str, String str2, float f) {
            this.hostname = str;
            this.ip = str2;
            this.time = f;
            this.index = i;
        }

        @Override
        public final String toString() {
            // Round 20, or a reply from any address other than currentHost, gives index, time and
            // ip; a reply from the target itself gives only the index followed by a newline.
            return (this.index == 20 || !TextUtils.equals(this.ip, PingTester.getCurrentHost())) ? this.index + ":time=" + this.time + "    ip='" + this.ip + "\n" : this.index + ":\n";
        }
    }

    public interface PingCallback {
        void onPingResult(String str);
    }

    public PingTester(Context context, PingCallback pingCallback) {
        this.mContext = context;
        this.callback = pingCallback;
    }

    /**
     * These static accessors let the inner task read and write the outer state; the setters return
     * the value they store.
     */
    public static float setLatency(PingTester tester, float f) {
        tester.latency = f;
        return f;
    }

    public static float getLatency(PingTester tester) {
        return tester.latency;
    }

    public static PingResult getLastResult(PingTester tester) {
        return tester.lastResult;
    }

    public static int incrementCount(PingTester tester) {
        // A post-increment returns the value before it was raised.
        return tester.count++;
    }

    public static int getCount(PingTester tester) {
        return tester.count;
    }

    public static String getCurrentHost() {
        return currentHost;
    }

    public static String setCurrentHost(String str) {
        currentHost = str;
        return str;
    }

    public static PingResult setLastResult(PingTester tester, PingResult result) {
        tester.lastResult = result;
        return result;
    }

    // Extracts the responding address from ping output
    public static String parseIp(String str) {
        String str2;
        // Text after "From " is either "name (ip)", giving the parenthesised part, or a bare
        // address ending at ':' or a space. Without "From", the PING header's parentheses are
        // used, or "" when the output has none.
        if (str.contains("From")) {
            String substring = str.substring(str.indexOf("From") + 5);
            if (substring.contains("(")) {
                str2 = substring.substring(substring.indexOf("(") + 1, substring.indexOf(")"));
            } else {
                // When there are no parentheses, only the first line after "From" is searched for
                // the bare address.
                String substring2 = substring.substring(0, substring.indexOf("\n"));
                str2 = substring2.substring(0, substring2.contains(":") ? substring2.indexOf(":") : substring2.indexOf(" "));
            }
        } else {
            str2 = str.contains("(") && str.contains(")") ? str.substring(str.indexOf("(") + 1, str.indexOf(")")) : "";
        }
        return str2;
    }

    public final void start(String host) {
        // Each start uses a target count of 30 and does not reset count or cancelled, so it
        // carries on from the tester's current state.
        new PingTask(30, host).execute(new Void[0]);
    }

    public final void stop() {
        // This blocks only the rounds that follow; a ping process already running is not stopped.
        this.cancelled = true;
    }
}
