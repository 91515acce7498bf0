/*
 * Holds the fields of one article's detail as public mutable fields with no logic, including
 * related articles, related items, description blocks, view counts and author details.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

import java.util.ArrayList;
import java.util.Date;

public class DetailArticleData {

    public Date createdAt;
    public boolean status;
    /**
     * Fields that are never assigned keep Java defaults: the lists, strings and dates stay null,
     * the booleans false and the ints zero.
     */
    public ArrayList<RelatedArticle> relatedArticles;
    public ArrayList<RelatedItem> relatedItems;
    public String articlecategory;
    public String name;
    public String description;
    public String image;
    public boolean notification;
    public Date updatedAt;
    public String _id;
    public String guid;
    public Date publishDate;
    public boolean disableForAll;
    public String notificationImage;
    public int __v;
    public String language;
    public ArrayList<DescriptionBlock> descriptionBlocks;
    public int totalViewCount;
    public int weekViewCount;
    public int position;
    public String authorName;
    public String authorImage;
}
