/*
 * Wraps one member record, declared non-null, as the login result payload.
 */
package com.obvelio.loginmodule.dto

data class ObvelioLoginResult(val member: ObvelioLoginResultDto)
