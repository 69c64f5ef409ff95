/*
 * Carries the state a product list screen is opened with, as a plain Serializable holder with one
 * getter and one setter per field. Nothing is computed: every setter stores its argument as given,
 * and every getter returns the stored value or reference, so a list read through a getter is the
 * same object the holder keeps. Only the search request starts non-null; the other references stay
 * null, the ints 0 and the flags false until they are set.
 */
package com.obvevex.app.fragmentdata;

import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest;
import com.obvevex.connection.responseclasses.ClsBaseCategory;
import com.obvevex.connection.responseclasses.ClsSearchCategory;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a product list screen is opened with: the search request and how the list came about.
 */
public class ProductListFragmentData implements Serializable {
    /**
     * Starts as a new request, so getRequest gives an object to fill before any setRequest call;
     * setRequest(null) would remove that guarantee.
     */
    private ClsDetailedSearchRequest request = new ClsDetailedSearchRequest();
    private String categoryCode;
    /**
     * keyword, lastKeyword and responseKeyword are stored independently; setting one never changes
     * the others.
     */
    private String keyword;
    private String lastKeyword;
    private String responseKeyword;
    private String title;
    private String searchText;
    /**
     * listType, searchMode, filterType, searchType and listSource are plain ints with no range
     * check, so an unset one reads as 0.
     */
    private int listType;
    private int searchMode;
    private int filterType;
    /**
     * No check keeps the page number in a range, and isFirstPage is stored separately rather than
     * derived from it: page 1 with isFirstPage false is kept as given.
     */
    private int pageNumber;
    /**
     * Read by isFirstPage() and written by setFirstPage(); the setter's parameter has a different
     * name, so it assigns without this.
     */
    private boolean isFirstPage;
    /**
     * Held by reference: getCategories returns this same list, so adding to it changes the holder,
     * and it is null until setCategories is called.
     */
    private ArrayList<ClsSearchCategory> categories;
    private String categoryName;
    private int searchType;
    private int listSource;
    /**
     * fromSearch and newSearch are independent flags; neither is set from the other or from the
     * keywords.
     */
    private boolean fromSearch;
    private boolean newSearch;
    private ArrayList<ClsBaseCategory> categoryPath;
    /**
     * Each inner list is kept and returned by reference, like categoryPath, so changes made
     * through getCategoryLists show up here.
     */
    private ArrayList<ArrayList<ClsBaseCategory>> categoryLists;

    public ClsDetailedSearchRequest getRequest() {
        return request;
    }

    public void setRequest(ClsDetailedSearchRequest request) {
        this.request = request;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLastKeyword() {
        return lastKeyword;
    }

    public void setLastKeyword(String lastKeyword) {
        this.lastKeyword = lastKeyword;
    }

    public String getResponseKeyword() {
        return responseKeyword;
    }

    public void setResponseKeyword(String responseKeyword) {
        this.responseKeyword = responseKeyword;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getSearchMode() {
        return searchMode;
    }

    public void setSearchMode(int searchMode) {
        this.searchMode = searchMode;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public ArrayList<ClsSearchCategory> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<ClsSearchCategory> categories) {
        this.categories = categories;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getListSource() {
        return listSource;
    }

    public void setListSource(int listSource) {
        this.listSource = listSource;
    }

    public boolean isFromSearch() {
        return fromSearch;
    }

    public void setFromSearch(boolean fromSearch) {
        this.fromSearch = fromSearch;
    }

    public boolean isNewSearch() {
        return newSearch;
    }

    public void setNewSearch(boolean newSearch) {
        this.newSearch = newSearch;
    }

    public ArrayList<ClsBaseCategory> getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(ArrayList<ClsBaseCategory> categoryPath) {
        this.categoryPath = categoryPath;
    }

    public ArrayList<ArrayList<ClsBaseCategory>> getCategoryLists() {
        return categoryLists;
    }

    public void setCategoryLists(ArrayList<ArrayList<ClsBaseCategory>> categoryLists) {
        this.categoryLists = categoryLists;
    }
}
