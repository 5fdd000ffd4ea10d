package com.sylarex.apps.app79761;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchLoadsAndServesTheWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // The mock answers every call with further mocks, which lets the activity build its
        // WebView without a real engine; this must happen before setupActivity.
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", mock(WebViewFactoryProvider.class, RETURNS_MOCKS));

        var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        assertEquals("https://localhost", Shadows.shadowOf(bridge.getWebView()).getLastLoadedUrl());

        WebResourceRequest request = mock(WebResourceRequest.class);
        // Only getUrl is stubbed, so the server's response here depends on the URL alone.
        when(request.getUrl()).thenReturn(Uri.parse("https://localhost/"));
        assertEquals(200, bridge.getLocalServer().shouldInterceptRequest(request).getStatusCode());
    }
}
