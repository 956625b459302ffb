package com.belleno.koala.infrastructure.response;

/**
 * Event: the language was changed, so the labels reload.
 */
public class ChangeLanguageResponse {
}
