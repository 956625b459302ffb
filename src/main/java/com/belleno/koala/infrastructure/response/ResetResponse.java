package com.belleno.koala.infrastructure.response;

/**
 * Event: a screen was opened, so the menus collapse.
 */
public class ResetResponse {
}
