/*
 * Subclasses the push SDK's PushService without adding anything.
 */
package com.lorridor.service;

import com.igexin.sdk.PushService;

public class SqbPushService extends PushService {
}
