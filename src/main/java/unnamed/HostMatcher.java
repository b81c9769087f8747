package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.norvivik.doyao.skeleton.R;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 *
 * 匹配主机名
 */
public final class HostMatcher implements HostnameVerifier {
  final Context context;

  public HostMatcher(Context context) {
    this.context = context;
  }

  /**
   * Accepts only an exact, case-sensitive match with the host_name resource whose session
   * certificate the platform's default verifier finds issued to it; anything else fails TLS
   * hostname verification.
   */
  @Override public boolean verify(String hostName, SSLSession session) {
    CharSequence matchHost = context.getString(R.string.host_name);
    return TextUtils.equals(hostName, matchHost)
        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
  }
}
