/*
 * Declares an empty interface with no members.
 */
package com.belrilin.utils.openjd

interface CustomOpenAppAction
