/*
 * Stand-in for the bill-pay vendor SDK's MerchantAddNewEvent (package `merchantevents`, served by
 * no registry): the user chose to add a new payee instead of a listed one.
 */
package merchantevents;

public class MerchantAddNewEvent {
}
