/*
 * An API interface with no members, so it declares no calls.
 */
package api

interface BankInformationApi
