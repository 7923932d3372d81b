/*
 * Applies one fixed change to a single state holder, chosen by the mode given at construction. A
 * mode may store true, false, null or a fresh UrlHolder, navigate a held WebView back, end the
 * session, or switch a view state. Each instance is a no-argument callback. Most modes return
 * Unit.INSTANCE, while mode 23 returns the held value.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;

public final class WebViewStateAction implements ActionCallback {
    /**
     * Values outside 0 to 28 run the default branch, which expects the held value to be a
     * ViewState.
     */
    public final int mode;
    /**
     * The holder each branch uses; no branch checks it for null.
     */
    public final Account state;

    public WebViewStateAction(int mode, Account state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0 :
                this.state.setValue(null);
                return unit;
            case 1 :
                this.state.setValue(null);
                return unit;
            case 2 :
                this.state.setValue(null);
                return unit;
            case 3 :
                this.state.setValue(null);
                return unit;
            case 4 :
                this.state.setValue(null);
                return unit;
            case 5 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 6 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 7 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 8 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 9 :
                this.state.setValue(new UrlHolder(null));
                return unit;
            case 10 :
                this.state.setValue(null);
                return unit;
            case 11 :
                this.state.setValue(null);
                return unit;
            case 12 :
                this.state.setValue(null);
                return unit;
            case 13 :
                this.state.setValue(null);
                return unit;
            case 14 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 15 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 16 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 17 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 18 :
                // Sets true through ChatUtils.setBoolean instead of a direct setValue.
                ChatUtils.setBoolean(this.state, true);
                return unit;
            case 19 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 20 :
                this.state.setValue(null);
                return unit;
            case 21 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 22 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 23 :
                // The only reading mode: it returns the held value cast to ResultValue, which may
                // be null.
                return (ResultValue) this.state.getValue();
            case 24 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 25 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 26 :
                // Nothing happens when no WebView is held yet; otherwise the view steps back in
                // its history.
                WebView v = (WebView) this.state.getValue();
                if (v != null) {
                    v.goBack();
                }
                return unit;
            case 27 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 28 :
                // Clears the flag first, then reads the token and the stored push_id (null when
                // absent) before OrgManager.logout() runs. This way the PushTask started on
                // OrgManager.scope receives them as they were. Finally, the auth state becomes an
                // AuthError built from null.
                this.state.setValue(Boolean.valueOf(false));
                OrgManager prefsHelper = OrgManager.INSTANCE;
                String token = OrgManager.getSession().getApiKey();
                String pushId = OrgManager.getSession().prefs.getString("push_id", null);
                ComposeStudioUi.startCoroutineWithDefaults(OrgManager.scope, null, null, new PushTask(pushId, token, null, 0), 3);
                OrgManager.logout();
                OrgManager.setAuthState(new AuthError(null));
                return unit;
            default :
                ViewState value = (ViewState) this.state.getValue();
                // A null held value throws here. A ReadyState maps to Ready.INSTANCE, and anything
                // else maps to Loading.INSTANCE.
                value.getClass();
                this.state.setValue(value instanceof ReadyState ? Ready.INSTANCE : Loading.INSTANCE);
                return unit;
        }
    }
}
