package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelTextResolver;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringHelper;
import java.util.Map;

/**
 * Main API handler for MCS.<br><br>
 * Each request method builds a {@link ConnectorRequestModel} and the endpoint URL from encoded strings,
 * then executes the request and reports to the given {@link MCSApiResponseListener}.
 */
public class MCSApiHandler {

  private MCSLogger logger = new MCSLogger();

  /**
   * Get the system messages.<br><br><br>
   *
   * @param connectionDialogMessage       Message passed on to the request model
   * @param context                       Context
   * @param responseCallback              {@link MCSApiResponseListener}
   * @param params                        Parameters for the request
   * @see ConnectorRequestModel           {@link ConnectorRequestModel}
   * @see MCSApiResponseListener          {@link MCSApiResponseListener}
   */
  public void getSystemMessages(String connectionDialogMessage, Activity context, MCSApiResponseListener responseCallback, Map<String, Object> params) {

    int guard = Integer.parseInt("0");
    int suffixSeed = 1;
    int kindSeed;
    int kindKey;
    if (guard != 0) {
      kindSeed = 1;
      kindKey = 1;
    } else {
      kindSeed = StringHelper.lastIndexOf();
      kindKey = 915;
    }
    String requestKind = StringHelper.lastIndexOf(kindKey,
        kindSeed * 3 % kindSeed == 0 ? ""
        : LabelTextResolver.startsWith("", 103));
    int nameKey;
    int nameStep;
    if (Integer.parseInt("0") != 0) {
      nameKey = 1;
      nameStep = 12;
    } else {
      nameKey = 86;
      nameStep = 11;
    }
    int nameSeed;
    int nameDivisor;
    int nameFactor;
    if (nameStep != 0) {
      nameSeed = StringHelper.lastIndexOf();
      nameDivisor = nameSeed;
      nameFactor = 2;
    } else {
      nameSeed = 1;
      nameDivisor = 1;
      nameFactor = 1;
    }
    String requestName = StringHelper.lastIndexOf(nameKey,
        nameSeed * nameFactor % nameDivisor != 0
        ? LabelTextResolver.startsWith("", 75)
        : "");
    int modelGuard = Integer.parseInt("0");
    String pending = "0";
    int counter = 14;
    String baseUrl = null;
    int step;
    String flagText;
    ConnectorRequestModel connectorRequestModel;
    if (modelGuard != 0) {
      step = 9;
      flagText = "0";
      connectorRequestModel = null;
    } else {
      connectorRequestModel = this.buildRequestModel(requestKind, requestName, connectionDialogMessage, params, context);
      flagText = "0";
      step = 14;
    }
    int pathFactor = 0;
    StringBuilder urlBuilder;
    int offset;
    if (step != 0) {
      urlBuilder = new StringBuilder();
      flagText = "0";
      offset = 0;
    } else {
      offset = step + 12;
      urlBuilder = null;
      connectorRequestModel = null;
    }
    if (Integer.parseInt(flagText) != 0) {
      offset += 8;
      pending = flagText;
    } else {
      baseUrl = this.buildCbesApiUrl(context);
      offset += 11;
    }
    int high;
    int low;
    if (offset != 0) {
      urlBuilder.append(baseUrl);
      high = -17;
      low = -15;
      pending = "0";
    } else {
      high = 0;
      low = 0;
    }
    int pathKey;
    int pathSeed;
    if (Integer.parseInt(pending) != 0) {
      pathKey = 1;
      pathSeed = 1;
    } else {
      pathKey = high - low;
      pathSeed = StringHelper.lastIndexOf();
    }
    String pathPart = StringHelper.lastIndexOf(pathKey,
        pathSeed * 4 % pathSeed == 0 ? "" : LabelTextResolver.startsWith("", 38));
    int pathMultiplier;
    if (Integer.parseInt("0") != 0) {
      pathMultiplier = 0;
    } else {
      urlBuilder.append(pathPart);
      pathFactor = 49;
      pathMultiplier = 25;
      counter = 10;
    }
    int suffixDivisor;
    int suffixKey;
    if (counter != 0) {
      suffixDivisor = StringHelper.lastIndexOf();
      suffixKey = pathFactor * pathMultiplier;
      suffixSeed = suffixDivisor;
    } else {
      suffixDivisor = 1;
      suffixKey = 1;
    }
    String urlPath = urlBuilder.append(StringHelper.lastIndexOf(suffixKey,
        suffixSeed * 2 % suffixDivisor == 0
        ? ""
        : LabelTextResolver.startsWith("", 114))).toString();
    int tokenSeed = StringHelper.lastIndexOf();
    this.executeRequest(connectorRequestModel, urlPath, context, responseCallback,
        StringHelper.lastIndexOf(123,
        tokenSeed * 2 % tokenSeed != 0
        ? LabelTextResolver.startsWith("", 102)
        : ""));
  }

  /**
   * Get the details of a transaction.<br><br><br>
   *
   * @param connectionDialogMessage       Message passed on to the request model
   * @param context                       Context
   * @param responseCallback              {@link MCSApiResponseListener}
   * @param params                        Parameters for the request
   * @see ConnectorRequestModel           {@link ConnectorRequestModel}
   * @see MCSApiResponseListener          {@link MCSApiResponseListener}
   */
  public void getTransactionDetails(String connectionDialogMessage, Activity context, MCSApiResponseListener responseCallback, Map<String, Object> params) {

    int guard = Integer.parseInt("0");
    int suffixSeed = 1;
    int kindSeed;
    int kindKey;
    if (guard != 0) {
      kindSeed = 1;
      kindKey = 1;
    } else {
      kindSeed = StringHelper.lastIndexOf();
      kindKey = 9;
    }
    String requestKind = StringHelper.lastIndexOf(kindKey,
        kindSeed * 5 % kindSeed == 0 ? ""
        : LabelTextResolver.startsWith("", 82));
    int nameGuard = Integer.parseInt("0");
    int step = 4;
    int counter = 15;
    int nameKey;
    int nameStep;
    if (nameGuard != 0) {
      nameKey = 1;
      nameStep = 4;
    } else {
      nameKey = 369;
      nameStep = 15;
    }
    int nameSeed;
    int nameDivisor;
    int nameFactor;
    if (nameStep != 0) {
      nameSeed = StringHelper.lastIndexOf();
      nameDivisor = nameSeed;
      nameFactor = 3;
    } else {
      nameSeed = 1;
      nameDivisor = 1;
      nameFactor = 1;
    }
    String requestName = StringHelper.lastIndexOf(nameKey,
        nameSeed * nameFactor % nameDivisor == 0 ? ""
        : LabelTextResolver.startsWith("",
        85));
    int modelGuard = Integer.parseInt("0");
    String pending = "0";
    int pathFactor = 11;
    String baseUrl = null;
    String flagText;
    ConnectorRequestModel connectorRequestModel;
    if (modelGuard != 0) {
      flagText = "0";
      connectorRequestModel = null;
    } else {
      connectorRequestModel = this.buildRequestModel(requestKind, requestName, connectionDialogMessage, params, context);
      flagText = "0";
      step = 11;
    }
    int pathOffset = 0;
    StringBuilder urlBuilder;
    if (step != 0) {
      urlBuilder = new StringBuilder();
      flagText = "0";
      step = 0;
    } else {
      step += 8;
      urlBuilder = null;
      connectorRequestModel = null;
    }
    if (Integer.parseInt(flagText) != 0) {
      step += 10;
      pending = flagText;
    } else {
      baseUrl = this.buildCbesApiUrl(context);
      step += 15;
    }
    int pathMultiplier;
    if (step != 0) {
      urlBuilder.append(baseUrl);
      pathMultiplier = 45;
      pending = "0";
    } else {
      pathMultiplier = 0;
      pathFactor = 0;
    }
    int pathKey;
    int pathSeed;
    if (Integer.parseInt(pending) != 0) {
      pathKey = 1;
      pathSeed = 1;
    } else {
      pathKey = pathMultiplier * pathFactor;
      pathSeed = StringHelper.lastIndexOf();
    }
    String pathPart = StringHelper.lastIndexOf(pathKey,
        pathSeed * 5 % pathSeed == 0 ? ""
        : LabelTextResolver.startsWith("", 124));
    if (Integer.parseInt("0") == 0) {
      urlBuilder.append(pathPart);
      pathOffset = 108;
      counter = 13;
    }
    int suffixDivisor;
    int suffixKey;
    if (counter != 0) {
      suffixDivisor = StringHelper.lastIndexOf();
      suffixKey = 1 + pathOffset;
      suffixSeed = suffixDivisor;
    } else {
      suffixDivisor = 1;
      suffixKey = 1;
    }
    String urlPath = urlBuilder.append(StringHelper.lastIndexOf(suffixKey,
        suffixSeed * 3 % suffixDivisor != 0 ? LabelTextResolver.startsWith("", 43)
        : ""))
        .toString();
    int tokenSeed = StringHelper.lastIndexOf();
    this.executeRequest(connectorRequestModel, urlPath, context, responseCallback,
        StringHelper.lastIndexOf(65,
        tokenSeed * 5 % tokenSeed == 0 ? ""
        : LabelTextResolver.startsWith("", 105)));
  }

  /**
   * Get the receipts of a transaction.<br><br><br>
   *
   * @param connectionDialogMessage Message passed on to the request model
   * @param context                 Context
   * @param responseCallback        {@link MCSApiResponseListener}
   * @param params                  Parameters for the request
   * @see ConnectorRequestModel           {@link ConnectorRequestModel}
   * @see MCSApiResponseListener          {@link MCSApiResponseListener}
   */
  public void getTransactionReceipts(String connectionDialogMessage, Activity context, MCSApiResponseListener responseCallback, Map<String, Object> params) {

    int kindSeed = LabelTextResolver.startsWith();
    String requestKind;
    if (kindSeed * 2 % kindSeed != 0) {
      requestKind = LabelTextResolver.startsWith("", 67);
    } else {
      requestKind = "";
    }
    int nameStep;
    if (Integer.parseInt("0") != 0) {
      nameStep = 8;
    } else {
      requestKind = LabelTextResolver.startsWith(requestKind, 4);
      nameStep = 2;
    }
    int suffixSeed = 1;
    int nameSeed;
    int nameFactor;
    int nameDivisor;
    if (nameStep != 0) {
      nameSeed = LabelTextResolver.startsWith();
      nameFactor = 5;
      nameDivisor = nameSeed;
    } else {
      nameSeed = 1;
      nameDivisor = 1;
      nameFactor = 1;
    }
    String requestName;
    if (nameSeed * nameFactor % nameDivisor != 0) {
      requestName = StringHelper.lastIndexOf(25, "");
    } else {
      requestName = "";
    }
    int nameGuard = Integer.parseInt("0");
    int counter = 3;
    ConnectorRequestModel connectorRequestModel = this.buildRequestModel(requestKind,
        nameGuard == 0 ? LabelTextResolver.startsWith(requestName, 3) : requestName,
        connectionDialogMessage, params, context);
    int builderGuard = Integer.parseInt("0");
    String baseUrl = null;
    int step;
    String flagText;
    StringBuilder urlBuilder;
    if (builderGuard != 0) {
      step = 15;
      flagText = "0";
      urlBuilder = null;
      connectorRequestModel = null;
    } else {
      urlBuilder = new StringBuilder();
      flagText = "0";
      step = 11;
    }
    if (step != 0) {
      baseUrl = this.buildCbesApiUrl(context);
      flagText = "0";
    }
    int pathSeed;
    if (Integer.parseInt(flagText) != 0) {
      pathSeed = 1;
    } else {
      urlBuilder.append(baseUrl);
      pathSeed = LabelTextResolver.startsWith();
    }
    String pathPart;
    if (pathSeed * 3 % pathSeed == 0) {
      pathPart = "";
    } else {
      pathPart = StringHelper.lastIndexOf(48, "");
    }
    if (Integer.parseInt("0") != 0) {
      counter = 5;
    } else {
      pathPart = LabelTextResolver.startsWith(pathPart, 160);
    }
    if (counter != 0) {
      urlBuilder.append(pathPart);
      suffixSeed = LabelTextResolver.startsWith();
    }
    String suffixPart;
    if (suffixSeed * 5 % suffixSeed != 0) {
      suffixPart = LabelTextResolver.startsWith("", 42);
    } else {
      suffixPart = "";
    }
    String urlPath = urlBuilder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.startsWith(suffixPart, 5) : suffixPart)
        .toString();
    int tokenSeed = LabelTextResolver.startsWith();
    this.executeRequest(connectorRequestModel, urlPath, context, responseCallback,
        LabelTextResolver.startsWith(tokenSeed * 3 % tokenSeed == 0 ? ""
        : LabelTextResolver.startsWith("", 38), 6));
  }

  /**
   * Get the transactions.<br><br><br>
   *
   * @param connectionDialogMessage Message passed on to the request model
   * @param context                 Context
   * @param responseCallback        {@link MCSApiResponseListener}
   * @param params                  Parameters for the request
   * @see ConnectorRequestModel           {@link ConnectorRequestModel}
   * @see MCSApiResponseListener          {@link MCSApiResponseListener}
   */
  public void getTransactions(String connectionDialogMessage, Activity context, MCSApiResponseListener responseCallback, Map<String, Object> params) {

    int kindSeed = LabelTextResolver.startsWith();
    String requestKind;
    if (kindSeed * 5 % kindSeed == 0) {
      requestKind = "";
    } else {
      requestKind = LabelTextResolver.startsWith("",
          83);
    }
    int kindGuard = Integer.parseInt("0");
    int counter = 9;
    int nameStep;
    if (kindGuard != 0) {
      nameStep = 9;
    } else {
      requestKind = LabelTextResolver.startsWith(requestKind, 12);
      nameStep = 5;
    }
    int suffixSeed = 1;
    int nameSeed;
    int nameDivisor;
    int nameFactor;
    if (nameStep != 0) {
      nameSeed = LabelTextResolver.startsWith();
      nameDivisor = nameSeed;
      nameFactor = 5;
    } else {
      nameSeed = 1;
      nameDivisor = 1;
      nameFactor = 1;
    }
    String requestName;
    if (nameSeed * nameFactor % nameDivisor == 0) {
      requestName = "";
    } else {
      requestName = LabelTextResolver.startsWith("", 98);
    }
    int nameGuard = Integer.parseInt("0");
    String pending = "0";
    String flagText;
    int step;
    if (nameGuard != 0) {
      flagText = "0";
      step = 6;
    } else {
      requestName = LabelTextResolver.startsWith(requestName, 171);
      step = 10;
      flagText = "0";
    }
    String baseUrl = null;
    ConnectorRequestModel connectorRequestModel;
    if (step != 0) {
      connectorRequestModel = this.buildRequestModel(requestKind, requestName, connectionDialogMessage, params, context);
      step = 0;
      flagText = "0";
    } else {
      step += 4;
      connectorRequestModel = null;
    }
    StringBuilder urlBuilder;
    if (Integer.parseInt(flagText) != 0) {
      step += 15;
      pending = flagText;
      urlBuilder = null;
      connectorRequestModel = null;
    } else {
      urlBuilder = new StringBuilder();
      step += 8;
    }
    if (step != 0) {
      baseUrl = this.buildCbesApiUrl(context);
      pending = "0";
    }
    int pathSeed;
    if (Integer.parseInt(pending) != 0) {
      pathSeed = 1;
    } else {
      urlBuilder.append(baseUrl);
      pathSeed = LabelTextResolver.startsWith();
    }
    String pathPart;
    if (pathSeed * 3 % pathSeed == 0) {
      pathPart = "";
    } else {
      pathPart = LabelTextResolver.startsWith("", 67);
    }
    if (Integer.parseInt("0") == 0) {
      pathPart = LabelTextResolver.startsWith(pathPart, 49);
      counter = 6;
    }
    if (counter != 0) {
      urlBuilder.append(pathPart);
      suffixSeed = LabelTextResolver.startsWith();
    }
    String suffixPart;
    if (suffixSeed * 2 % suffixSeed != 0) {
      suffixPart = LabelTextResolver.startsWith("", 86);
    } else {
      suffixPart = "";
    }
    String urlPath = urlBuilder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.startsWith(suffixPart, 5) : suffixPart)
        .toString();
    int tokenSeed = LabelTextResolver.startsWith();
    this.executeRequest(connectorRequestModel, urlPath, context, responseCallback,
        LabelTextResolver.startsWith(tokenSeed * 5 % tokenSeed != 0
        ? LabelTextResolver.startsWith("", 120) : "", 133));
  }

  /**
   * Get the current user's channels.<br><br><br>
   *
   * @param connectionDialogMessage Message passed on to the request model
   * @param context                 Context
   * @param responseCallback        {@link MCSApiResponseListener}
   * @param params                  Parameters for the request
   * @see ConnectorRequestModel           {@link ConnectorRequestModel}
   * @see MCSApiResponseListener          {@link MCSApiResponseListener}
   */
  public void getUserChannels(String connectionDialogMessage, Context context, MCSApiResponseListener responseCallback, Map<String, Object> params) {

    int guard = Integer.parseInt("0");
    int pathDividend = 1;
    int kindSeed;
    int kindKey;
    if (guard != 0) {
      kindSeed = 1;
      kindKey = 1;
    } else {
      kindSeed = StringHelper.lastIndexOf();
      kindKey = 5;
    }
    String requestKind = StringHelper.lastIndexOf(kindKey,
        kindSeed * 4 % kindSeed == 0 ? ""
        : StringHelper.lastIndexOf(106, ""));
    int nameGuard = Integer.parseInt("0");
    int step = 10;
    int nameStep;
    int nameKey;
    if (nameGuard != 0) {
      nameStep = 9;
      nameKey = 1;
    } else {
      nameKey = 185;
      nameStep = 10;
    }
    int nameSeed;
    int nameFactor;
    int nameDivisor;
    if (nameStep != 0) {
      nameSeed = StringHelper.lastIndexOf();
      nameFactor = 2;
      nameDivisor = nameSeed;
    } else {
      nameSeed = 1;
      nameDivisor = 1;
      nameFactor = 1;
    }
    String requestName = StringHelper.lastIndexOf(nameKey,
        nameSeed * nameFactor % nameDivisor == 0 ? ""
        : LabelTextResolver.startsWith("", 44));
    int modelGuard = Integer.parseInt("0");
    String pending = "0";
    String baseUrl = null;
    String flagText;
    ConnectorRequestModel connectorRequestModel;
    if (modelGuard != 0) {
      step = 12;
      flagText = "0";
      connectorRequestModel = null;
    } else {
      connectorRequestModel = this.buildRequestModel(requestKind, requestName, connectionDialogMessage, params, context);
      flagText = "0";
    }
    int suffixFactor = 0;
    StringBuilder urlBuilder;
    if (step != 0) {
      urlBuilder = new StringBuilder();
      flagText = "0";
      step = 0;
    } else {
      step += 13;
      urlBuilder = null;
      connectorRequestModel = null;
    }
    if (Integer.parseInt(flagText) != 0) {
      step += 7;
      pending = flagText;
    } else {
      baseUrl = this.buildCbesApiUrl(context);
      step += 6;
    }
    int high;
    int low;
    if (step != 0) {
      urlBuilder.append(baseUrl);
      high = 74;
      low = -25;
      pending = "0";
    } else {
      high = 0;
      low = 0;
    }
    int pathSeed;
    int pathKey;
    if (Integer.parseInt(pending) != 0) {
      pathSeed = 1;
      pathKey = 1;
    } else {
      pathSeed = StringHelper.lastIndexOf();
      pathKey = high + low;
      pathDividend = pathSeed;
    }
    String pathPart = StringHelper.lastIndexOf(pathKey,
        pathDividend * 5 % pathSeed != 0 ? StringHelper.lastIndexOf(8, "") : "");
    if (Integer.parseInt("0") == 0) {
      urlBuilder.append(pathPart);
      suffixFactor = 47;
    }
    int suffixKey = suffixFactor * suffixFactor;
    int suffixSeed = StringHelper.lastIndexOf();
    String urlPath = urlBuilder.append(StringHelper.lastIndexOf(suffixKey,
        suffixSeed * 2 % suffixSeed == 0 ? ""
        : StringHelper.lastIndexOf(34, ""))).toString();
    int tokenSeed = StringHelper.lastIndexOf();
    this.executeRequest(connectorRequestModel, urlPath, context, responseCallback,
        StringHelper.lastIndexOf(697,
        tokenSeed * 2 % tokenSeed != 0
        ? StringHelper.lastIndexOf(63, "") : ""));
  }
}
