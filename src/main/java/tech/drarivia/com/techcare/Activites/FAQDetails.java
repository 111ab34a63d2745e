package tech.drarivia.com.techcare.Activites;

/**
 * Shows one FAQ. FAQS sends the same extras as SpecialOffers does, so the offer screen serves.
 */
public class FAQDetails extends OffersDetails {
}
