/*
 * Stand-in for the host banking library's TasManager: the device risk assessment, run by a vendor
 * SDK that no registry serves. Without it no risk is found: init answers 0 (ready) when the bank's
 * client data are given and -1 otherwise, and the assessment reports nothing.
 */
package trusteer;

import android.content.Context;

import com.banking.bankinglibrary.ibm.trusteer.TasDraException;
import com.banking.bankinglibrary.model.JSON.fiConfiguration.TasConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class TasManager {

    private static final TasManager INSTANCE = new TasManager();

    private volatile boolean ready;

    private TasManager() {
    }

    public static TasManager getInstance() {
        return INSTANCE;
    }

    public int init(TasConfiguration.TasClientInfoObj clientInfo, Context context) {
        ready = clientInfo != null && context != null;
        return ready ? 0 : -1;
    }

    /** The risks found on the device. */
    public List<TasReportResultObj> getRiskAssessment() throws TasDraException {
        if (!ready) {
            throw new TasDraException("getRiskAssessment", -1);
        }
        return new ArrayList<>();
    }

    public String getMalwareInfo(TasReportResultObj result) {
        return result.getName() + " (score " + result.getRiskScore() + ")";
    }

    public String getErrorDescription(int code) {
        return code == 0 ? "no error" : code == -1 ? "not initialized" : "error " + code;
    }

    /** One risk the assessment reports: its name and score. */
    public static class TasReportResultObj {
        private final String name;
        private final int riskScore;

        public TasReportResultObj(String name, int riskScore) {
            this.name = name;
            this.riskScore = riskScore;
        }

        public String getName() {
            return name;
        }

        public int getRiskScore() {
            return riskScore;
        }
    }
}
