/*
 * Stand-in for AgentWeb (no registry serves it): Android's WebViewClient under AgentWeb's name,
 * so the app's overrides apply to the WebView unchanged. Written from the app's callers.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
